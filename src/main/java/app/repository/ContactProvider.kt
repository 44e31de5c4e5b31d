package app.repository

import android.content.Context
import app.prefs.Preferences

/** The contacts as the screens that show them are given them (the app component's contacts binding). */
class ContactProvider(override val context: Context, val prefs: Preferences) : contacts.ContactRepository
