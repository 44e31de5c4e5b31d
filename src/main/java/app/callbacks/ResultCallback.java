package app.callbacks;

/**
 * A result callback type that TypedCallback extends; no code calls a member of it, so it declares
 * none.
 */
public interface ResultCallback {
}
