package store

import android.content.SharedPreferences

/** The app's preferences that the repositories read and write. */
class PrefStore(val sharedPreferences: SharedPreferences)
