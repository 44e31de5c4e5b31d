/*
 * Marker for the backup screen's view, adding no members to ValueListener.
 */
package app.backup;

import app.list.ValueListener;

public interface BackupView extends ValueListener {
}
