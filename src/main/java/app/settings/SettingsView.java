/*
 * View contract for settings; it adds no members to ValueListener.
 */
package app.settings;

import app.list.ValueListener;

public interface SettingsView extends ValueListener {
}
