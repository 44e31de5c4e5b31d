package app.messages

import android.content.Context
import app.intents.IntentLauncher
import app.repository.MessageRepositoryImpl

/**
 * The presenter of a list of messages: ActionHandler 5 runs a message's action on it (0 opens its
 * conversation, 1 copies its text, 2 deletes it).
 */
open class ViewModel(
    @JvmField val context: Context,
    @JvmField val navigator: IntentLauncher,
    @JvmField val messageRepo: MessageRepositoryImpl
) : androidx.lifecycle.ViewModel()
