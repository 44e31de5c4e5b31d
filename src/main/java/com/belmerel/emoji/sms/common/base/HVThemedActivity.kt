package com.belmerel.emoji.sms.common.base

import app.avatar.AvatarColorPalette
import app.util3.PhoneNumberMatcher
import repository.ConversationRepository

/**
 * The base of the activities that follow the app's theme, with the fields that the app component
 * injects into each of them. The theme stream (app.list.ThreadMessagesLoader: the conversation's
 * recipient, then its theme) joins here once the loader compiles.
 */
abstract class HVThemedActivity : HVActivity() {

    lateinit var colors: AvatarColorPalette
    lateinit var conversationRepo: ConversationRepository
    lateinit var phoneNumberUtils: PhoneNumberMatcher

    companion object {
        @JvmField
        val initialValue = 0
    }
}
