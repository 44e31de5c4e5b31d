/*
 * Each of up to 500 rounds idles the main looper and returns as soon as done holds, otherwise
 * sleeping 10 ms, so 500 × 10 ms gives the five-second limit before fail.
 */
package com.belmerel.emoji.sms

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done holds, as the app's io threads hand their work back to it (five seconds at most). */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("the screen did not get there")
}
