/*
 * A value type pairing a menu title with an action ID, compared and hashed on both fields.
 */
package app.intents;

import com.google.gson.internal.p_2;

public final class MenuItem {
    public final String title;
    public final int actionId;

    public MenuItem(String title, int actionId) {
        this.title = title;
        this.actionId = actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) obj;
        // The titles are compared through p_2.c, while the action IDs are compared by value.
        return p_2.c(this.title, other.title) && this.actionId == other.actionId;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null title. For title "A" and actionId 2 the hash is 65 * 31 + 2 = 2017.
        return (this.title.hashCode() * 31) + this.actionId;
    }

    @Override
    public final String toString() {
        return "MenuItem(title=" + this.title + ", actionId=" + this.actionId + ')';
    }
}
