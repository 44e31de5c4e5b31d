/*
 * A text field styled by the component's TextStyleApplier, or by SharedHelper in the layout
 * editor, that also accepts images committed by keyboards. onCreateInputConnection tells keyboards
 * it takes images and wraps the connection so that commits reach a TaskListener holding this
 * field.
 */
package com.belmerel.emoji.sms.common.widget

import ads.client.SharedHelper
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import app.tasks2.TaskListener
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
    /**
     * A PublishSubject replays nothing, so subscribers get only the images committed after they
     * subscribe.
     */
    val inputContentSelected: Subject<Any> = PublishSubject.create()

    init {
        // In the layout editor SharedHelper styles the field from its attrs alone. mediaTools then
        // stays unset, and reading it throws.
        if (!isInEditMode) {
            mediaTools = p_2.v().createMediaTools()
            mediaTools.applyStyle(this, attrs)
        } else {
            SharedHelper.applyTextStyle(this, attrs)
        }
    }

    /** A keyboard may commit pictures (a GIF, say) into the field: TaskListener hands them on to inputContentSelected. */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // When the base class returns no connection, nothing is wrapped.
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        // Without this declaration, keyboards wouldn't offer to commit pictures into the field.
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*"))
        return InputConnectionCompat.createWrapper(connection, outAttrs, TaskListener(0, this))
    }

    companion object {
        @JvmField
        val initFlag = 0
    }
}
