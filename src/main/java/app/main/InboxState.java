/*
 * Immutable value object for an inbox state: three flags, a data reference and a selected count. A
 * short constructor fills in defaults, and equals, hashCode and toString all cover the same five
 * fields.
 */
package app.main;

import com.google.gson.internal.p_2;

import io.realm.i0_2;

import ui.ActionBarController;

public final class InboxState extends ActionBarController {

    public final boolean addContact;

    public final boolean markPinned;

    public final boolean markRead;

    public final i0_2 data;

    public final int selected;

    // Bit 8 of the mask leaves the data out.
    public InboxState(i0_2 i0_2, int mask) {
        // Defaults are addContact false, markPinned true, markRead false and selected 0. Only the
        // value-8 bit is tested: mask 8 or 9 drops the data to null, while mask 0 or 1 keeps it.
        this(false, true, false, (mask & 8) != 0 ? null : i0_2, 0);
    }

    /**
     * Full constructor; takes every value as given, with no checks.
     */
    public InboxState(boolean z, boolean z2, boolean z3, i0_2 i0_2, int i) {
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
        if (!(obj instanceof InboxState)) {
            return false;
        }
        InboxState inboxState = (InboxState) obj;
        if (this.addContact != inboxState.addContact) {
            return false;
        }
        if (this.markPinned != inboxState.markPinned) {
            return false;
        }
        if (this.markRead != inboxState.markRead) {
            return false;
        }
        if (!p_2.c(this.data, inboxState.data)) {
            return false;
        }
        return this.selected == inboxState.selected;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237 with a factor of 31, so flipping a single flag changes the
        // hash.
        int i = (((((this.addContact ? 1231 : 1237) * 31) + (this.markPinned ? 1231 : 1237)) * 31) + (this.markRead ? 1231 : 1237)) * 31;
        i0_2 i0_2 = this.data;
        // Null data adds 0, so a state built with null data hashes without calling anything on it.
        return ((i + (i0_2 == null ? 0 : i0_2.hashCode())) * 31) + this.selected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Inbox(addContact=");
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
