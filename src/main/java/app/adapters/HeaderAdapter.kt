package app.adapters

import android.content.Context

/**
 * The contacts picker's header adapter as its injector builds it (over the app's context); the
 * picker's screen lists the contacts with ContactAdapter and shows no header rows.
 */
class HeaderAdapter(@JvmField val context: Context)
