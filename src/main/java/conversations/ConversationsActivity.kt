/*
 * Exposes the screen's adapter to code that acts on its list.
 */
package conversations

import app.list.RealmSelectableAdapter

/** A screen of a selectable list of conversations: its list's adapter. */
interface ConversationsActivity {
    val adapter: RealmSelectableAdapter
}
