package com.belmerel.emoji.sms.domain.theme

import io.realm.RealmObject

/**
 * Realm builds proxy subclasses of its model classes, so this class must stay open. Every
 * constructor parameter needs a default so Kotlin generates the no-argument constructor Realm
 * requires. Colours are stored as hex strings, e.g. "#0085FF".
 */
open class ThemeEntity(
        var id: Long = 0,
        var idOnline: Long = 0,
        var nameTheme: String = "",
        var isNight: Boolean = false,
        var keyTheme: String = "",
        var fontLabel: String = "",
        var imageThumb: String = "",
        var avatar: String = "",
        var typeBackground: String = "",
        var background: String = "",
        var styleBubbleChat: String = "STYLE_DEFAULT",
        var bubbleChatSentThumbNine: String = "",
        var bubbleChatReceivedThumbNine: String = "",
        var bubbleColorSent: String = "",
        var bubbleColorReceived: String = "",
        var tag: String = "",

        var colorTextSent: String = "",
        var colorTextReceived: String = "",
        var colorSecondaryCompose: String = "#70808D",
        var colorPrimaryCompose: String = "",
        var colorTertiaryCompose: String = "#B7B9C0",
        var colorBackgroundTop: String = "",
        var colorBackgroundBottom: String = "",
        var colorIconTop: String = "",
        var colorIconBottom: String = "#0085FF",
        var colorTheme: String = "#0085FF",
        var bubbleColor: String = "#ECEFF1"

) : RealmObject()
