package app.callbacks;

/**
 * A callback type that BaseCallback extends; no code calls a member of it, so it declares none.
 */
public interface Callback {
}
