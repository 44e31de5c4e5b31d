package com.belmerel.emoji.sms.common.base

/**
 * The base of the activities that follow the app's theme. The theme stream and the shared injected
 * fields (palette, preferences, repositories) come with the theme and repository classes.
 */
abstract class HVThemedActivity : HVActivity() {

    companion object {
        @JvmField
        val initialValue = 0
    }
}
