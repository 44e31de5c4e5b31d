/*
 * Immutable value object pairing a loading flag with a result list; equals, hashCode and toString
 * cover both fields.
 */
package app.main;

import com.google.gson.internal.p_2;

import java.util.List;

import ui.ActionBarController;

public final class SearchingState extends ActionBarController {

    public final boolean loading;

    public final List data;

    /**
     * Takes the list first and the flag second, the reverse of the field order; the list reference
     * is stored as given, not copied.
     */
    public SearchingState(List list, boolean z) {
        this.loading = z;
        this.data = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchingState)) {
            return false;
        }
        SearchingState searchingState = (SearchingState) obj;
        if (this.loading != searchingState.loading) {
            return false;
        }
        return p_2.c(this.data, searchingState.data);
    }

    @Override
    public final int hashCode() {
        // True hashes as 1231 and false as 1237, times 31, so loading true with a null list gives
        // 38161.
        int i = (this.loading ? 1231 : 1237) * 31;
        List list = this.data;
        return i + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "Searching(loading=" + this.loading + ", data=" + this.data + ')';
    }
}
