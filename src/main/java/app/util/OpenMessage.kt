/*
 * Looks up the message in the default Realm and keeps only its thread id. use closes that Realm
 * before the compose screen starts with the id as its threadId extra.
 */
package app.util

import android.content.Intent
import app.intents.IntentLauncher
import com.belmerel.emoji.sms.feature.compose.ComposeActivity
import io.realm.Realm
import model.Message

/** Opens the conversation that holds the message (nothing when the message is gone). */
fun SharedUtils.Companion.openMessage(navigator: IntentLauncher, messageId: Long) {
    val threadId = Realm.getDefaultInstance().use { realm ->
        realm.where(Message::class.java).equalTo("id", messageId).findFirst()?.threadId
    } ?: return
    navigator.startActivityWithFlags(Intent(navigator.context, ComposeActivity::class.java).putExtra("threadId", threadId))
}
