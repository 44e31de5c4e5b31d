/*
 * Binds a list of store themes into a RecyclerView grid, one inflated item_store_theme row per
 * entry. setItems replaces the whole list and redraws every row. onCreateViewHolder tints the name
 * once and wires a click listener, and onBindViewHolder fills the thumbnail, name and premium mark
 * for each position. items is typed List<Any?>, but both the click and the bind cast each entry to
 * ThemeItem, so every entry must be one.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarColorPalette
import app.model.ThemeItem
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.o1_2

/**
 * The theme store page's grid: each theme's thumbnail and name, with the premium mark on premium
 * themes; a tap hands the theme to itemClicks.
 */
class EmojiAdapter(val context: Context, val colors: AvatarColorPalette) :
    RecyclerView.Adapter<EmojiAdapter.ThemeViewHolder>() {

    var items: List<Any?> = emptyList()
        /**
         * The private setter means only setItems replaces the list, and setItems always triggers
         * the full redraw.
         */
        private set
    /**
     * Defaults to a no-op, so taps made before a listener is set do nothing.
     */
    var itemClicks: (ThemeItem) -> Unit = {}

    fun setItems(list: List<Any?>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store_theme, parent, false)
        val holder = ThemeViewHolder(view)
        // getTextColor(null) reads the id 0 preference, so every row gets the same colour; that is
        // why it is set once per holder and not on every bind.
        holder.name.setTextColor(colors.getTextColor(null))
        view.setOnClickListener {
            // The position is read at tap time, not captured here, because the holder is reused
            // for other rows; a holder being removed reports NO_POSITION, and its tap is dropped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClicks(items[position] as ThemeItem)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = items[position] as ThemeItem
        holder.name.text = theme.getName()
        o1_2.n0(holder.premium, theme.getPremiumFlag() == 1)
        Glide.with(context).load(theme.getUrlThumbPhoto()).into(holder.thumb)
    }

    class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById<ImageView>(R.id.img_theme_thumb)!!
        val name: HVTextView = view.findViewById<HVTextView>(R.id.tv_theme_name)!!
        val premium: ImageView = view.findViewById<ImageView>(R.id.img_theme_premium)!!
    }
}
