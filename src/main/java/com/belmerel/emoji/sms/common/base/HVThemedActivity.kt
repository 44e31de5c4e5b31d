package com.belmerel.emoji.sms.common.base

import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.repository.MessageRepositoryImpl
import app.util3.PhoneNumberMatcher
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import repository.ConversationRepository

/**
 * The base of the activities that follow the app's theme, with the fields that the app component
 * injects into each of them. The theme follows the conversation shown (threadId): the theme of its
 * first recipient, or the app's theme without one. (app.list.ThreadMessagesLoader, left out of the
 * build for now, finds the recipient of a group conversation by its newest message.)
 */
abstract class HVThemedActivity : HVActivity() {

    lateinit var colors: AvatarColorPalette
    lateinit var conversationRepo: ConversationRepository
    lateinit var phoneNumberUtils: PhoneNumberMatcher
    lateinit var messageRepo: MessageRepositoryImpl

    /** The conversation whose theme the screen takes (0: none, the app's theme). */
    val threadId: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)

    /** The theme, and again each time it changes. */
    val themeUpdates: Observable<ComposeTheme> by lazy {
        threadId.distinctUntilChanged()
            .map { id -> ComposeTheme(colors, conversationRepo.getConversation(id)?.recipients?.firstOrNull()) }
    }

    /** Colours the window's bars and background by the theme. */
    open fun theme(theme: ComposeTheme) {
        window.statusBarColor = theme.primaryColor
        window.decorView.setBackgroundColor(theme.backgroundColor)
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
