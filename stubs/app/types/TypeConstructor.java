package app.types;

/** Stand-in for the bundled type system's type constructor: the classifier a type is built on. */
public interface TypeConstructor {
    /** The class (or other classifier) that declares the type, or null when there is none. */
    Object declarationDescriptor();
}
