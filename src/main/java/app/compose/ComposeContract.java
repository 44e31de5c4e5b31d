/*
 * Adds no members; it only extends ValueObserver under another name.
 */
package app.compose;

import app.list.ValueObserver;

public interface ComposeContract extends ValueObserver {
}
