/*
 * The chip is built entirely in code: the constructor creates and stacks the name, address and
 * delete views, setRecipient fills the two texts, and setOnDeleteListener wires the button.
 */
package com.belmerel.emoji.sms.feature.compose.editing

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import model.Recipient

/**
 * A chosen recipient's details over the composer's recipient list: the name, the address and a
 * button that removes the recipient.
 */
class DetailedChipView(context: Context) : LinearLayout(context) {

    class Binding(val card: LinearLayout, val name: TextView, val info: TextView, val delete: ImageView)

    /**
     * card is this view itself, so hiding or showing binding.card hides or shows the whole chip.
     */
    val binding = Binding(this, TextView(context), TextView(context), ImageView(context))

    init {
        orientation = VERTICAL
        /**
         * The chip starts hidden and nothing here shows it, so the caller must make it visible
         * after setRecipient.
         */
        visibility = View.GONE
        binding.delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        addView(binding.name)
        addView(binding.info)
        addView(binding.delete)
    }

    fun setRecipient(recipient: Recipient) {
        binding.name.text = recipient.displayName
        binding.info.text = recipient.address
    }

    fun setOnDeleteListener(listener: View.OnClickListener) {
        binding.delete.setOnClickListener(listener)
    }
}
