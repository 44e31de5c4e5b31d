/*
 * Snapshot of the store screen: the suggestion list, the font list, the upgradedSubs flag that
 * StoreFragment uses to skip ad loading, and an isUpdate flag. equals, hashCode and toString cover
 * all four fields. copy builds a new state in which only fonts and upgradedSubs can change.
 */
package app.store;

import text.StringFormat;

import com.google.gson.internal.p_2;

import java.util.ArrayList;

public final class StoreState {
    public final ArrayList suggestions;
    public final ArrayList fonts;
    public final boolean upgradedSubs;
    public final boolean isUpdate;

    public StoreState(ArrayList suggestions, ArrayList fonts, boolean z, boolean z2) {
        p_2.i(suggestions, "dataSuggest");
        p_2.i(fonts, "dataFont");
        this.suggestions = suggestions;
        this.fonts = fonts;
        this.upgradedSubs = z;
        this.isUpdate = z2;
    }

    /**
     * mask marks the arguments to ignore: bit 2 keeps the current fonts and bit 4 keeps the
     * current upgradedSubs, while suggestions and isUpdate are always carried over. Example:
     * copy(s, list, true, 2) keeps s.fonts and sets upgradedSubs to true; with mask 6 the result
     * equals s.
     */
    public static StoreState copy(StoreState state, ArrayList fontList, boolean z, int mask) {
        ArrayList suggestions = state.suggestions;
        if ((mask & 2) != 0) {
            fontList = state.fonts;
        }
        if ((mask & 4) != 0) {
            z = state.upgradedSubs;
        }
        boolean isUpdate = state.isUpdate;
        state.getClass();
        p_2.i(suggestions, "dataSuggest");
        p_2.i(fontList, "dataFont");
        return new StoreState(suggestions, fontList, z, isUpdate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreState)) {
            return false;
        }
        StoreState otherState = (StoreState) other;
        ArrayList cache = otherState.suggestions;
        if (!p_2.c(this.suggestions, cache)) {
            return false;
        }
        if (!p_2.c(this.fonts, otherState.fonts)) {
            return false;
        }
        return this.upgradedSubs == otherState.upgradedSubs && this.isUpdate == otherState.isUpdate;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold, with booleans adding 1231 for true and 1237 for false.
        // Example: two empty lists (hash 1 each) and both flags false give
        // ((1*31+1)*31+1237)*31+1237 = 70336.
        int iValueOf = this.suggestions.hashCode() * 31;
        return ((((this.fonts.hashCode() + iValueOf) * 31) + (this.upgradedSubs ? 1231 : 1237)) * 31) + (this.isUpdate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The printed label is StoreMessengerState, not the class name.
        StringBuilder sb = new StringBuilder("StoreMessengerState(dataSuggest=");
        sb.append(this.suggestions);
        sb.append(", dataFont=");
        sb.append(this.fonts);
        sb.append(", upgradedSubs=");
        sb.append(this.upgradedSubs);
        sb.append(", isUpdate=");
        return StringFormat.finishWithBoolean(sb, this.isUpdate, ')');
    }
}
