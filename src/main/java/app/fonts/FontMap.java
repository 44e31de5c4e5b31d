/*
 * Keeps a lazily filled lookup from an address to the matching Realm object, so repeated lookups
 * for the same number skip the scan while the stored object stays valid. get is the only method
 * that fills it: on a miss or a stale entry it searches the owner's data with the owner's
 * phoneNumberUtils, stores the outcome with put, then reads it back and returns it only if it is
 * still valid. The other Map methods only filter out keys and values of the wrong type and
 * otherwise pass straight to HashMap. They therefore see the raw stored entries, including stale
 * objects and the nulls stored by failed searches.
 */
package app.fonts;

import io.realm.V_2;
import io.realm.a0_2;
import io.realm.i0_2;
import io.realm.internal.s_2;
import io.realm.x_2;

import app.list.RealmSelectableAdapter;
import model.Conversation;
import model.Contact;
import model.PhoneNumber;
import model.Recipient;
import app.messages.ScheduledMessageAdapter;

import com.google.gson.internal.p_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Cache from an address string to a Realm object, filled lazily by get. Mode 0 holds
 * Recipient values found in the owner's conversation, and any other mode holds Contact
 * values. In mode 0 the owner must be a FontSource, and otherwise a ScheduledMessageAdapter, or
 * the first lookup throws ClassCastException.
 */
public final class FontMap extends HashMap {
    /**
     * 0 selects the recipient side and any other value the contact side; it is final, so one map
     * never mixes the two.
     */
    public final int mode;
    /**
     * Cast to its concrete type only inside get and only on a miss, so a valid cached hit never
     * touches it.
     */
    public final RealmSelectableAdapter owner;

    public FontMap(RealmSelectableAdapter recyclerAdapter, int i) {
        this.mode = i;
        this.owner = recyclerAdapter;
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final boolean containsKey(Object obj) {
        boolean containsKey;
        switch (this.mode) {
            case 0:
                if (!(obj instanceof String)) {
                    containsKey = false;
                } else {
                    String str = (String) obj;
                    switch (this.mode) {
                        case 0:
                            containsKey = super.containsKey(str);
                            break;
                        default:
                            containsKey = super.containsKey(str);
                            break;
                    }
                }
                return containsKey;
            default:
                if (!(obj instanceof String)) {
                    containsKey = false;
                } else {
                    String key = (String) obj;
                    switch (this.mode) {
                        case 0:
                            containsKey = super.containsKey(key);
                            break;
                        default:
                            containsKey = super.containsKey(key);
                            break;
                    }
                }
                return containsKey;
        }
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final boolean containsValue(Object obj) {
        boolean containsValue;
        switch (this.mode) {
            case 0:
                if (obj != null && !(obj instanceof Recipient)) {
                    containsValue = false;
                } else {
                    containsValue = super.containsValue((Recipient) obj);
                }
                return containsValue;
            default:
                if (obj != null && !(obj instanceof Contact)) {
                    containsValue = false;
                } else {
                    containsValue = super.containsValue((Contact) obj);
                }
                return containsValue;
        }
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final Set entrySet() {
        Set entrySet;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        entrySet = super.entrySet();
                        break;
                    default:
                        entrySet = super.entrySet();
                        break;
                }
                return entrySet;
            default:
                switch (this.mode) {
                    case 0:
                        entrySet = super.entrySet();
                        break;
                    default:
                        entrySet = super.entrySet();
                        break;
                }
                return entrySet;
        }
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final Object get(Object obj) {
        Recipient entity;
        RealmSelectableAdapter realmSelectableAdapter = this.owner;
        a0_2 result = null;
        switch (this.mode) {
            case 0:
                // A non-String key returns null without touching the owner.
                if (obj instanceof String) {
                    String str = (String) obj;
                    p_2.i(str, "key");
                    Recipient cached = (Recipient) super.get(str);
                    // A stored null counts as a miss too, so a number with no recipient is
                    // searched again on every call; only a valid cached recipient skips the
                    // search.
                    if (cached == null || !cached.isValid()) {
                        FontSource fontSource = (FontSource) realmSelectableAdapter;
                        Conversation conversation = fontSource.getConversation();
                        V_2 recipients;
                        // With no conversation or no recipients list, null is stored for the key.
                        if (conversation == null || (recipients = conversation.getRecipients()) == null) {
                            entity = null;
                        } else {
                            Iterator it = recipients.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    entity = null;
                                    break;
                                }
                                Object next = it.next();
                                String address = ((Recipient) next).getAddress();
                                // Addresses are matched with phoneNumberUtils.isSamePhoneNumber rather than
                                // equals, so the key may be written differently from the stored
                                // address. The first matching recipient wins.
                                if (fontSource.phoneNumberUtils.isSamePhoneNumber(address, str)) {
                                    entity = (Recipient) next;
                                    break;
                                }
                            }
                        }
                        // The result is stored even when null, which replaces a stale recipient so
                        // it cannot be returned.
                        put(str, entity);
                    }
                    // Reading back after put means the method returns only what the map now holds,
                    // and only if Realm still reports it valid; an object that was deleted or
                    // whose Realm was closed yields null.
                    Recipient current = (Recipient) super.get(str);
                    if (current != null && current.isValid()) {
                        result = current;
                    }
                }
                return result;
            default:
                if (obj instanceof String) {
                    String key = (String) obj;
                    p_2.i(key, "key");
                    Contact contact = (Contact) super.get(key);
                    // Same rule as the recipient side: a missing, null or invalid contact triggers
                    // a fresh search.
                    if (contact == null || !contact.isValid()) {
                        ScheduledMessageAdapter scheduledMessageAdapter = (ScheduledMessageAdapter) realmSelectableAdapter;
                        // The contacts come from the value held by the adapter's clickCallback,
                        // read anew at each search.
                        i0_2 contacts = (i0_2) scheduledMessageAdapter.clickCallback.getValue();
                        s_2 iterator = new x_2(contacts);
                        Object match;
                        // Find the first contact owning a number that matches the key
                        search:
                        while (true) {
                            if (iterator.hasNext()) {
                                match = iterator.next();
                                V_2 numbers = ((Contact) match).getNumbers();
                                // A contact with no numbers is skipped at once.
                                if (numbers instanceof Collection && numbers.isEmpty()) {
                                    continue;
                                }
                                Iterator numberIterator = numbers.iterator();
                                String address;
                                // Scans this contact's numbers until one matches. Running out of
                                // numbers jumps back to the next contact, while a match leaves the
                                // loop with match still set to this contact.
                                do {
                                    if (!numberIterator.hasNext()) {
                                        continue search;
                                    }
                                    address = ((PhoneNumber) numberIterator.next()).getAddress();
                                } while (!scheduledMessageAdapter.phoneNumberUtils.isSamePhoneNumber(address, key));
                            } else {
                                // No contact matched, so null is stored and the read-back below
                                // returns null.
                                match = null;
                            }
                            // Reached only with a match or with null after the last contact, and
                            // break ends the search after a single put.
                            put(key, match);
                            break;
                        }
                    }
                    Contact current = (Contact) super.get(key);
                    if (current != null && current.isValid()) {
                        result = current;
                    }
                }
                return result;
        }
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    return (Recipient) super.getOrDefault((String) obj, (Recipient) obj2);
                }
                return obj2;
            default:
                if (obj instanceof String) {
                    return (Contact) super.getOrDefault((String) obj, (Contact) obj2);
                }
                return obj2;
        }
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final Set keySet() {
        Set keySet;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        keySet = super.keySet();
                        break;
                    default:
                        keySet = super.keySet();
                        break;
                }
                return keySet;
            default:
                switch (this.mode) {
                    case 0:
                        keySet = super.keySet();
                        break;
                    default:
                        keySet = super.keySet();
                        break;
                }
                return keySet;
        }
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final Object remove(Object obj) {
        a0_2 recipientEntity = null;
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    recipientEntity = (Recipient) super.remove((String) obj);
                }
                return recipientEntity;
            default:
                if (obj instanceof String) {
                    recipientEntity = (Contact) super.remove((String) obj);
                }
                return recipientEntity;
        }
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        boolean remove;
        switch (this.mode) {
            case 0:
                if (obj instanceof String) {
                    if (obj2 != null && !(obj2 instanceof Recipient)) {
                        remove = false;
                    } else {
                        remove = super.remove((String) obj, (Recipient) obj2);
                    }
                } else {
                    remove = false;
                }
                return remove;
            default:
                if (obj instanceof String) {
                    if (obj2 != null && !(obj2 instanceof Contact)) {
                        remove = false;
                    } else {
                        remove = super.remove((String) obj, (Contact) obj2);
                    }
                } else {
                    remove = false;
                }
                return remove;
        }
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final int size() {
        int size;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        size = super.size();
                        break;
                    default:
                        size = super.size();
                        break;
                }
                return size;
            default:
                switch (this.mode) {
                    case 0:
                        size = super.size();
                        break;
                    default:
                        size = super.size();
                        break;
                }
                return size;
        }
    }

    @Override // java.util.AbstractMap, java.util.HashMap, java.util.Map
    public final Collection values() {
        Collection values;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        values = super.values();
                        break;
                    default:
                        values = super.values();
                        break;
                }
                return values;
            default:
                switch (this.mode) {
                    case 0:
                        values = super.values();
                        break;
                    default:
                        values = super.values();
                        break;
                }
                return values;
        }
    }
}
