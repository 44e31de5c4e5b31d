package com.belmerel.emoji.sms.common.base

import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.avatar.ThemeConfig
import app.emoji.ConversationUseCase
import app.prefs.Preferences
import app.repository.MessageRepositoryImpl
import app.util3.PhoneNumberMatcher
import io.reactivex.Observable

/**
 * The base of the activities that follow the app's theme, with the fields that the app component
 * injects into each of them (under the injectors' names) and the names its screens read them by.
 * The theme stream (app.list.ThreadMessagesLoader: the conversation's recipient, then its theme)
 * joins here once the loader compiles.
 */
abstract class HVThemedActivity : HVActivity() {

    lateinit var avatarColorPalette: AvatarColorPalette
    lateinit var conversationUseCase: ConversationUseCase
    lateinit var conversationRepository: MessageRepositoryImpl
    lateinit var phoneNumberMatcher: PhoneNumberMatcher
    lateinit var preferences: Preferences

    val colors: AvatarColorPalette
        get() = avatarColorPalette

    val conversationRepo: ConversationUseCase
        get() = conversationUseCase

    val phoneNumberUtils: PhoneNumberMatcher
        get() = phoneNumberMatcher

    val prefs: Preferences
        get() = preferences

    val messageRepo: MessageRepositoryImpl
        get() = conversationRepository

    /** The app's theme colour with the palette: the current one first, then one on each change. */
    val themeChanges: Observable<ThemeConfig> by lazy {
        colors.prefs.theme.observable.map { colors.getAvatarColor(null) }
    }

    /** The palette-derived theme, with each change of the app's theme colour. */
    val eventObservable: Observable<ComposeTheme> by lazy {
        themeChanges.map { AvatarColorPalette.createPaletteHolder(colors) }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
