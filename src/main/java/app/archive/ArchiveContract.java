/*
 * Marks the archive screen's view as a ValueObserver, adding no members of its own.
 */
package app.archive;

import app.list.ValueObserver;

public interface ArchiveContract extends ValueObserver {
}
