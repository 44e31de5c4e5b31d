package app.types;

/** Stand-in for the bundled type checker's state, handed to each step of a check. */
public interface TypeCheckerContext {
}
