package app.logging

import android.util.Log

/**
 * The app's debug log: messages and caught errors go to the system log under one tag.
 */
object Logger {
    private const val TAG = "HV"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w(TAG, throwable)
    }
}
