package app.core;

/** Stand-in for the bundled descriptor model's member of a class, as the overriding strategy receives it. */
public interface ClassDescriptor {
}
