/*
 * Gives themed activities one place to read their injected palette, conversation source, number
 * matcher and preferences, and turns the shown conversation into a stream of themes. threadId
 * holds the conversation id, themeUpdates maps each new id to a ComposeTheme built from colors and
 * that conversation's first recipient, and theme() applies one theme to the window. themeChanges
 * and eventObservable emit again from the palette's preferences whenever the app's theme colour
 * changes. The injected fields must be set before these streams are first read or subscribed,
 * since they read colors and conversationRepo.
 */
package com.belmerel.emoji.sms.common.base

import app.avatar.AvatarColorPalette
import app.avatar.ComposeTheme
import app.avatar.ThemeConfig
import app.emoji.ConversationUseCase
import app.prefs.Preferences
import app.repository.MessageRepositoryImpl
import app.util3.PhoneNumberMatcher
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The base of the activities that follow the app's theme, with the fields that the app component
 * injects into each of them (under the injectors' names) and the names its screens read them by.
 * The conversation theme (themeUpdates) follows the conversation shown (threadId): the theme of its
 * first recipient, or the app's theme without one.
 */
abstract class HVThemedActivity : HVActivity() {

    // Set by the app component's injectors; each names the palette, the conversations and the
    // number matcher in its own way, and the screens read them as colors, conversationRepo and
    // phoneNumberUtils.
    @JvmField
    var avatarColorPalette: AvatarColorPalette? = null
    @JvmField
    var avatarColors: AvatarColorPalette? = null
    @JvmField
    var avatarPalette: AvatarColorPalette? = null
    @JvmField
    var storageGateway: ConversationUseCase? = null
    @JvmField
    var conversationUseCase: ConversationUseCase? = null
    @JvmField
    var phoneNumberMatcher: PhoneNumberMatcher? = null
    @JvmField
    var contactDatabase: PhoneNumberMatcher? = null
    lateinit var conversationRepository: MessageRepositoryImpl
    lateinit var preferences: Preferences

    /**
     * Takes the first of the three palette fields that is set, in this order. If none has been
     * injected yet it throws UninitializedPropertyAccessException, just as an unset lateinit
     * would.
     */
    val colors: AvatarColorPalette
        get() = avatarColorPalette ?: avatarColors ?: avatarPalette ?: throw UninitializedPropertyAccessException("colors")

    /**
     * When both are set, conversationUseCase wins over storageGateway. When neither is set,
     * reading this throws.
     */
    val conversationRepo: ConversationUseCase
        get() = conversationUseCase ?: storageGateway ?: throw UninitializedPropertyAccessException("conversationRepo")

    /**
     * Follows the same rule: phoneNumberMatcher first, then contactDatabase, and otherwise it
     * throws.
     */
    val phoneNumberUtils: PhoneNumberMatcher
        get() = phoneNumberMatcher ?: contactDatabase ?: throw UninitializedPropertyAccessException("phoneNumberUtils")

    val prefs: Preferences
        get() = preferences

    /** The other name of conversationRepository, the messages' repository. */
    val messageRepo: MessageRepositoryImpl
        get() = conversationRepository

    /** The conversation whose theme the screen takes (0: none, the app's theme). */
    val threadId: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)

    /** The conversation's theme, and again each time it changes. */
    val themeUpdates: Observable<ComposeTheme> by lazy {
        // distinctUntilChanged stops a repeat of the same id from rebuilding the theme. Because
        // threadId is a BehaviorSubject, each new subscriber gets a theme at once for the latest
        // id, which is 0 at start. If the conversation isn't found or has no recipients, the
        // recipient passed is null.
        threadId.distinctUntilChanged()
            .map { id -> ComposeTheme(colors, conversationRepo.getConversation(id)?.recipients?.firstOrNull()) }
    }

    /** Colours the window's bars and background by the theme. */
    open fun theme(theme: ComposeTheme) {
        window.statusBarColor = theme.primaryColor
        window.decorView.setBackgroundColor(theme.backgroundColor)
    }

    /**
     * The app's theme colour with the palette: the current one first, then one on each change of
     * the colour and each theme applied (themeChanged flips once all its values are written).
     */
    val themeChanges: Observable<ThemeConfig> by lazy {
        // skip(1) drops themeChanged's first emission, so after the first value only real flips of
        // themeChanged, or changes of theme, add one.
        Observable.merge(colors.prefs.theme.observable, colors.prefs.themeChanged.observable.skip(1))
            .map { colors.getAvatarColor(null) }
    }

    /** The palette-derived theme, with each change of the app's theme colour. */
    val eventObservable: Observable<ComposeTheme> by lazy {
        // The emitted ThemeConfig is ignored; createPaletteHolder rebuilds the whole holder from
        // the palette on every change.
        themeChanges.map { AvatarColorPalette.createPaletteHolder(colors) }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
