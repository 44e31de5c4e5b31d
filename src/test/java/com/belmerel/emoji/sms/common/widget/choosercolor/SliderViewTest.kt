/*
 * Places a SliderView inside a test parent that implements ColorChangeMediator and records every
 * colour it is handed. onChanged from code must update the sliders without reporting back. A touch
 * on the red slider must show the new value and report the new colour once.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.ui3.ColorChangeMediator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The RGB sliders of the colour chooser: what a drag and a colour set in code each do. */
@RunWith(RobolectricTestRunner::class)
class SliderViewTest {

    /**
     * Each setColor call is appended, so the list shows both how many colours were sent and which
     * ones.
     */
    private class Chooser(context: Context) : FrameLayout(context), ColorChangeMediator {
        val picked = mutableListOf<Int>()
        override fun setColor(color: Int) {
            picked += color
        }
    }

    @Test
    fun aDragShowsTheValueAndSendsTheColourButAColourSetInCodeIsNotSentBack() {
        // The AppCompat theme wrapper is needed for the sliders to inflate their themed layout.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val chooser = Chooser(context)
        val sliders = SliderView(context)
        chooser.addView(sliders)
        // A 600 by 900 layout gives the red slider a real width, which the touch position below is
        // computed from.
        chooser.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        chooser.layout(0, 0, 600, 900)

        sliders.onChanged(Color.rgb(10, 20, 30))
        assertTrue(chooser.picked.isEmpty())

        val red = sliders.binding.redSlider
        val now = SystemClock.uptimeMillis()
        // The touch lands 50 pixels past the slider's right edge, so red goes to its maximum, 255.
        // Green and blue keep the 20 and 30 set by onChanged, giving rgb(255, 20, 30).
        red.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, red.width + 50f, red.height / 2f, 0))

        assertEquals("255", sliders.binding.redValue.text.toString())
        assertEquals(listOf(Color.rgb(255, 20, 30)), chooser.picked)
    }
}
