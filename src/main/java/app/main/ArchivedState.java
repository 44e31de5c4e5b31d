/*
 * Immutable value object holding one screen state: three flags, a data reference and a selected
 * count, all fixed at construction. equals, hashCode and toString are each built over the same
 * five fields, so two states with equal fields compare equal and hash alike.
 */
package app.main;

import com.google.gson.internal.p_2;

import io.realm.i0_2;

import ui.ActionBarController;

public final class ArchivedState extends ActionBarController {

    public final boolean addContact;

    public final boolean markPinned;

    public final boolean markRead;

    public final i0_2 data;

    /**
     * Stored as given, with no range check; it is the last term added into hashCode and the last
     * value printed by toString.
     */
    public final int selected;

    public ArchivedState(boolean z, boolean z2, boolean z3, i0_2 i0_2, int i) {
        this.addContact = z;
        this.markPinned = z2;
        this.markRead = z3;
        this.data = i0_2;
        this.selected = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivedState)) {
            return false;
        }
        ArchivedState archivedState = (ArchivedState) obj;
        if (this.addContact != archivedState.addContact) {
            return false;
        }
        if (this.markPinned != archivedState.markPinned) {
            return false;
        }
        if (this.markRead != archivedState.markRead) {
            return false;
        }
        if (!p_2.c(this.data, archivedState.data)) {
            return false;
        }
        return this.selected == archivedState.selected;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, and mixes them with a
        // factor of 31. With all three flags false, data null and selected 0, the result is
        // 1180435701; with selected 2 it is 1180435703.
        int i = (((((this.addContact ? 1231 : 1237) * 31) + (this.markPinned ? 1231 : 1237)) * 31) + (this.markRead ? 1231 : 1237)) * 31;
        i0_2 i0_2 = this.data;
        // A null data adds 0 instead of calling hashCode, so a state without data hashes without
        // error.
        return ((i + (i0_2 == null ? 0 : i0_2.hashCode())) * 31) + this.selected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Archived(addContact=");
        sb.append(this.addContact);
        sb.append(", markPinned=");
        sb.append(this.markPinned);
        sb.append(", markRead=");
        sb.append(this.markRead);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", selected=");
        return text.StringFormat.appendInt(sb, this.selected, ')');
    }
}
