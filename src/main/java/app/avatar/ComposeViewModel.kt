package app.avatar

import android.content.Context

/**
 * The composer's formatter of a message's details, with the dates in the app's format (the
 * factory's name for it). The composer does not read it yet.
 */
class ComposeViewModel(val context: Context, val dateFormatter: DateFormatter)
