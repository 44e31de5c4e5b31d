/*
 * Holds one chat theme as a Realm-persisted object: identity numbers, display name, night flag,
 * image references, bubble styling and a set of color strings. Every field is a mutable open
 * property with a default, and each has a realmGet$/realmSet$ pair that reads or writes that
 * property directly, with no conversion or checks.
 */
package com.belmerel.emoji.sms.domain.theme

import io.realm.RealmObject

/**
 * The class and properties are open because Realm subclasses model classes with generated proxies.
 * Since every constructor parameter has a default, Kotlin also emits the no-argument constructor
 * Realm needs to create instances. Adding a field means adding a defaulted parameter here plus its
 * accessor pair below.
 */
open class ThemeEntity(
        open var id: Long = 0,
        open var idOnline: Long = 0,
        open var nameTheme: String = "",
        open var isNight: Boolean = false,
        open var keyTheme: String = "",
        open var fontLabel: String = "",
        open var imageThumb: String = "",
        open var avatar: String = "",
        open var typeBackground: String = "",
        open var background: String = "",
        open var styleBubbleChat: String = "STYLE_DEFAULT",
        open var bubbleChatSentThumbNine: String = "",
        open var bubbleChatReceivedThumbNine: String = "",
        open var bubbleColorSent: String = "",
        open var bubbleColorReceived: String = "",
        open var tag: String = "",

        open var colorTextSent: String = "",
        open var colorTextReceived: String = "",
        open var colorSecondaryCompose: String = "#70808D",
        open var colorPrimaryCompose: String = "",
        open var colorTertiaryCompose: String = "#B7B9C0",
        open var colorBackgroundTop: String = "",
        open var colorBackgroundBottom: String = "",
        open var colorIconTop: String = "",
        open var colorIconBottom: String = "#0085FF",
        open var colorTheme: String = "#0085FF",
        open var bubbleColor: String = "#ECEFF1"

) : RealmObject() {
    /**
     * Each accessor pair only forwards to the backing property, so a get after a set returns
     * exactly the value given. Both id and idOnline are separate longs that start at 0.
     */
    fun `realmGet$id`(): Long = id
    fun `realmSet$id`(value: Long) { id = value }
    fun `realmGet$idOnline`(): Long = idOnline
    fun `realmSet$idOnline`(value: Long) { idOnline = value }
    fun `realmGet$nameTheme`(): String = nameTheme
    fun `realmSet$nameTheme`(value: String) { nameTheme = value }
    /**
     * isNight is the only Boolean field and defaults to false.
     */
    fun `realmGet$isNight`(): Boolean = isNight
    fun `realmSet$isNight`(value: Boolean) { isNight = value }
    fun `realmGet$keyTheme`(): String = keyTheme
    fun `realmSet$keyTheme`(value: String) { keyTheme = value }
    fun `realmGet$fontLabel`(): String = fontLabel
    fun `realmSet$fontLabel`(value: String) { fontLabel = value }
    fun `realmGet$imageThumb`(): String = imageThumb
    fun `realmSet$imageThumb`(value: String) { imageThumb = value }
    fun `realmGet$avatar`(): String = avatar
    fun `realmSet$avatar`(value: String) { avatar = value }
    fun `realmGet$typeBackground`(): String = typeBackground
    fun `realmSet$typeBackground`(value: String) { typeBackground = value }
    fun `realmGet$background`(): String = background
    fun `realmSet$background`(value: String) { background = value }
    /**
     * styleBubbleChat defaults to the literal "STYLE_DEFAULT", so a theme built without arguments
     * still carries a named style.
     */
    fun `realmGet$styleBubbleChat`(): String = styleBubbleChat
    fun `realmSet$styleBubbleChat`(value: String) { styleBubbleChat = value }
    fun `realmGet$bubbleChatSentThumbNine`(): String = bubbleChatSentThumbNine
    fun `realmSet$bubbleChatSentThumbNine`(value: String) { bubbleChatSentThumbNine = value }
    fun `realmGet$bubbleChatReceivedThumbNine`(): String = bubbleChatReceivedThumbNine
    fun `realmSet$bubbleChatReceivedThumbNine`(value: String) { bubbleChatReceivedThumbNine = value }
    fun `realmGet$bubbleColorSent`(): String = bubbleColorSent
    fun `realmSet$bubbleColorSent`(value: String) { bubbleColorSent = value }
    fun `realmGet$bubbleColorReceived`(): String = bubbleColorReceived
    fun `realmSet$bubbleColorReceived`(value: String) { bubbleColorReceived = value }
    fun `realmGet$tag`(): String = tag
    fun `realmSet$tag`(value: String) { tag = value }
    fun `realmGet$colorTextSent`(): String = colorTextSent
    fun `realmSet$colorTextSent`(value: String) { colorTextSent = value }
    fun `realmGet$colorTextReceived`(): String = colorTextReceived
    fun `realmSet$colorTextReceived`(value: String) { colorTextReceived = value }
    /**
     * The secondary and tertiary compose colors default to "#70808D" and "#B7B9C0". Colors are
     * kept as text and never parsed here, so a malformed value is accepted as is.
     */
    fun `realmGet$colorSecondaryCompose`(): String = colorSecondaryCompose
    fun `realmSet$colorSecondaryCompose`(value: String) { colorSecondaryCompose = value }
    fun `realmGet$colorPrimaryCompose`(): String = colorPrimaryCompose
    fun `realmSet$colorPrimaryCompose`(value: String) { colorPrimaryCompose = value }
    fun `realmGet$colorTertiaryCompose`(): String = colorTertiaryCompose
    fun `realmSet$colorTertiaryCompose`(value: String) { colorTertiaryCompose = value }
    fun `realmGet$colorBackgroundTop`(): String = colorBackgroundTop
    fun `realmSet$colorBackgroundTop`(value: String) { colorBackgroundTop = value }
    fun `realmGet$colorBackgroundBottom`(): String = colorBackgroundBottom
    fun `realmSet$colorBackgroundBottom`(value: String) { colorBackgroundBottom = value }
    fun `realmGet$colorIconTop`(): String = colorIconTop
    fun `realmSet$colorIconTop`(value: String) { colorIconTop = value }
    /**
     * colorIconBottom and colorTheme share the default "#0085FF". A bad color string only surfaces
     * where some consumer parses it.
     */
    fun `realmGet$colorIconBottom`(): String = colorIconBottom
    fun `realmSet$colorIconBottom`(value: String) { colorIconBottom = value }
    fun `realmGet$colorTheme`(): String = colorTheme
    fun `realmSet$colorTheme`(value: String) { colorTheme = value }
    /**
     * bubbleColor, defaulting to "#ECEFF1", is stored apart from bubbleColorSent and
     * bubbleColorReceived, so setting one leaves the others unchanged.
     */
    fun `realmGet$bubbleColor`(): String = bubbleColor
    fun `realmSet$bubbleColor`(value: String) { bubbleColor = value }
}
