/*
 * Draws a contact's avatar as two stacked children in a clipped frame: a centred letter underneath
 * and a photo on top that hides the letter only when a photo is set. setRecipient rebuilds the
 * oval background in the recipient's colour on every call and swaps the letter and the photo. init
 * calls it with null, so a new view shows the empty state.
 */
package com.belmerel.emoji.sms.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.avatar.AvatarColorPalette
import com.google.gson.internal.p_2
import model.Recipient

/**
 * A contact's avatar: a circle in the contact's colour with the first letter of the name, or the
 * contact's photo when it has one.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val initial = AppCompatTextView(context)
    private val photo = AppCompatImageView(context)
    /**
     * The layout editor has no component, so colors stays null there and setRecipient uses its
     * fixed fallback colour.
     */
    private val colors: AvatarColorPalette? =
        if (isInEditMode) null else p_2.v().preferencesProvider.get() as AvatarColorPalette

    init {
        initial.gravity = Gravity.CENTER
        initial.setTextColor(-1)
        photo.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        addView(initial, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(photo, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The outline comes from the oval background, so the photo is cut to the circle too.
        clipToOutline = true
        setRecipient(null)
    }

    fun setRecipient(recipient: Recipient?) {
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        // A null recipient or a missing palette falls back to the fixed colour int.
        circle.setColor(colors?.getAvatarColor(recipient)?.color ?: -0x777778)
        background = circle
        val name = recipient?.contact?.name.orEmpty()
        // Takes the first letter, skipping digits and symbols. For example, "ann lee" gives "A",
        // while "+1 555" gives an empty text.
        initial.text = name.firstOrNull { it.isLetter() }?.uppercaseChar()?.toString() ?: ""
        val photoUri = recipient?.contact?.photoUri
        // A null or empty uri clears the photo, so a view reused for another recipient doesn't
        // keep the old picture.
        if (photoUri.isNullOrEmpty()) {
            photo.setImageDrawable(null)
        } else {
            photo.setImageURI(Uri.parse(photoUri))
        }
    }
}
