/*
 * Looks up a store row's emoji, name and star views once, when the holder is made, so each later
 * bind reuses them.
 */
package emoji.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.HVTextView

/** A row of the emoji store's list: the emoji, its name and its panel star. */
class EmojiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each lookup throws at once if the row layout lacks that id.
     */
    val emoji: HVTextView = view.findViewById<HVTextView>(R.id.tv_emoji_content)!!
    val name: HVTextView = view.findViewById<HVTextView>(R.id.tv_emoji_name)!!
    val star: ImageView = view.findViewById<ImageView>(R.id.img_emoji_selected)!!
}
