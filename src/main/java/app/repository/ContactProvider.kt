package app.repository

import android.content.Context
import app.prefs.Preferences
import io.realm.Realm
import model.Contact

/** The contacts as the screens that show them are given them (the app component's contacts binding). */
class ContactProvider(override val context: Context, val prefs: Preferences) : contacts.ContactRepository {

    /** The stored contact of the lookup key, out of the store; null when none is stored. */
    fun getContact(lookupKey: String): Contact? = Realm.getDefaultInstance().use { realm ->
        realm.where(Contact::class.java).equalTo("lookupKey", lookupKey).findFirst()?.let { realm.copyFromRealm(it) }
    }
}
