/*
 * Dispatches clicks by kind to the target it was built with, casting target to the type that kind
 * expects; kinds other than 9, 13, 16 and 17 do nothing.
 */
package androidx.media3.ui

import android.app.Dialog
import android.view.View
import app.rating.RatingDialog
import app.theme.AdsAction
import app.emojipanel.ThemeListPresenter
import app.theme.DetailThemeView

/**
 * The shrunk click listener that the screens give their buttons, kind picking the action: 9 closes
 * the rating prompt ("later": no rating, 0), 16 downloads or applies the theme of the theme detail screen, 17
 * opens my themes' dialog that adds an emoji, 13 plays the sound of an audio part's row (its
 * ChatView draws the pause mark while it plays) or stops it.
 */
class l_2(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            9 -> (target as RatingDialog).run {
                (dialog as Dialog?)?.dismiss()
                subject.onNext(0f)
            }
            13 -> {
                val chatView = (target as app.chat.render.ChatViewHolder).binding.child as com.belmerel.emoji.sms.common.widget.ChatView
                val draw = chatView.chatDraw
                val player = app.avatar.SharedPlayerHolder.player
                // pendingLayout doubles as the playing flag: its old value decides between
                // stopping and starting.
                val playing = draw.pendingLayout
                // Whatever plays is stopped first, so tapping a playing row only stops it.
                player.stop()
                if (!playing) player.play(chatView.context, draw.avatarUri, app.ui2.BackgroundSetter(draw, 2))
                // Marked playing only if playback was started and the player reports state 0 right
                // after.
                draw.pendingLayout = !playing && player.state == 0
                draw.viewRunnable.run()
            }
            16 -> (target as DetailThemeView).pageSubject.onNext(AdsAction.NONE)
            17 -> (target as ThemeListPresenter).showCreateEmoji()
        }
    }
}
