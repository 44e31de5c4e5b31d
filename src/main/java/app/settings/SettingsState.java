/*
 * Immutable value holding a theme number and two flags for the settings screen, with equality,
 * hashing and text built from all three fields.
 */
package app.settings;

import text.StringFormat;

public final class SettingsState {

    public final int theme;
    public final boolean upgradedSubs;
    public final boolean showNativeAds;

    public SettingsState(int theme, boolean upgradedSubs, boolean showNativeAds) {
        this.theme = theme;
        this.upgradedSubs = upgradedSubs;
        this.showNativeAds = showNativeAds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsState)) {
            return false;
        } else {
            SettingsState state = (SettingsState) other;
            if (this.theme != state.theme) {
                return false;
            } else if (this.upgradedSubs != state.upgradedSubs) {
                return false;
            } else {
                return this.showNativeAds == state.showNativeAds;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the Boolean.hashCode constants 1231 and 1237. Example: theme 2, upgradedSubs true
        // and showNativeAds false give 2*31+1231 = 1293, then 1293*31+1237 = 41320.
        int result = (this.theme * 31) + (this.upgradedSubs ? 1231 : 1237);
        return (result * 31) + (this.showNativeAds ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // The text labels showNativeAds as isShowNativeAds; the rest of the string, including the
        // closing parenthesis, is left to StringFormat.finishWithBoolean.
        return StringFormat.finishWithBoolean(new StringBuilder("SettingsState(theme=").append(this.theme).append(", upgradedSubs=").append(this.upgradedSubs).append(", isShowNativeAds="), this.showNativeAds, ')');
    }
}
