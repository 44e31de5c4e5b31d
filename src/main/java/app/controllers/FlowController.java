/*
 * Wraps one Preferences instance; the reference is final and set only by the constructor.
 */
package app.controllers;

import app.prefs.Preferences;

/** Holds the preferences whose "enabled" flag SwitchConsumer 3 flips. */
public class FlowController {
    public final Preferences prefs;

    public FlowController(Preferences prefs) {
        this.prefs = prefs;
    }
}
