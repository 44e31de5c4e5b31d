package com.belmerel.emoji.sms.common.widget

import ads.client.SharedHelper
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.avatar.TextStyleApplier
import com.google.gson.internal.p_2
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The app's text field, styled like [HVTextView]; [inputContentSelected] carries the images that
 * a keyboard commits into it.
 */
open class HVEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    lateinit var mediaTools: TextStyleApplier
    val inputContentSelected: Subject<Any> = PublishSubject.create()

    init {
        if (!isInEditMode) {
            mediaTools = p_2.v().createMediaTools()
            mediaTools.applyStyle(this, attrs)
        } else {
            SharedHelper.applyTextStyle(this, attrs)
        }
    }

    companion object {
        @JvmField
        val initFlag = 0
    }
}
