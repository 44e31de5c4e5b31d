/*
 * RecyclerView adapter over an untyped list of sticker packs: setItems swaps in the whole list,
 * binding fills each row from its StickerModel and loads its thumbnail, and a tap passes the row's
 * pack to the itemClicks callback that the owner sets.
 */
package stickerstore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarColorPalette
import app.model.StickerModel
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.o1_2

/**
 * The sticker store's list: each pack's thumbnail and name, with the premium mark on premium
 * packs; a tap hands the pack to itemClicks.
 */
class StickerStoreAdapter(val context: Context, val colors: AvatarColorPalette) :
    RecyclerView.Adapter<StickerStoreAdapter.PackViewHolder>() {

    /**
     * Every element must be a StickerModel, or binding and taps throw ClassCastException.
     */
    var items: List<Any?> = emptyList()
        private set
    /**
     * Does nothing until the owner assigns it.
     */
    var itemClicks: (StickerModel) -> Unit = {}

    fun setItems(list: List<Any?>) {
        items = list
        // The whole list is redrawn, without a diff.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store_sticker, parent, false)
        val holder = PackViewHolder(view)
        // Set once per holder, not on each bind.
        holder.name.setTextColor(colors.getTextColor(null))
        view.setOnClickListener {
            // Read at tap time, so it follows moves; a tap while the row is being removed gives
            // NO_POSITION and is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClicks(items[position] as StickerModel)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        val pack = items[position] as StickerModel
        holder.name.text = pack.getName()
        // True only when the premium flag is exactly 1.
        o1_2.n0(holder.premium, pack.getPremiumFlag() == 1)
        Glide.with(context).load(pack.getUrlThumbSticker()).into(holder.thumb)
    }

    class PackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at once if the layout lacks any of the three views.
         */
        val thumb: ImageView = view.findViewById<ImageView>(R.id.img_pack_thumb)!!
        val name: HVTextView = view.findViewById<HVTextView>(R.id.tv_pack_name)!!
        val premium: ImageView = view.findViewById<ImageView>(R.id.img_pack_premium)!!
    }
}
