package app.model;

/**
 * The value that one of the main screen's mapping functions yields (app.main.MapAdapter, kind 13);
 * no code reads a member of it, so it declares none.
 */
public final class Entry {
}
