/*
 * Its sole constructor is private, so no instance can be created outside.
 */
package app.inject;

/** Never made: a null of this type picks the injector constructor for its target. */
public final class BootMarker {
    private BootMarker() {
    }
}
