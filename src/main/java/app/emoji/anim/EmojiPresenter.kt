package app.emoji.anim

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The emoji popup's window: it shows its content over the window of its anchor (UiTaskRunner 5
 * shows it once the anchor is attached).
 */
class EmojiPresenter(@JvmField val anchor: View, content: View) :
    PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
