/*
 * Holds one font description as a Realm model, with plain properties plus explicit
 * realmGet$/realmSet$ accessors that read and write them. Every constructor parameter has a
 * default, so the class can be built with no arguments, which copy relies on; copy() and
 * copy(font) produce a new standalone instance carrying every field of an existing one.
 */
package com.belmerel.emoji.sms.domain.theme

import io.realm.RealmObject
import io.realm.V_2

/**
 * The class and every property are open, as Realm requires of Kotlin models so it can subclass
 * them; position defaults to -1 while the other numbers default to 0.
 */
open class FontBeanEntity(
    open var id: Int = 0,
    open var characters: V_2<String> = V_2(),
    open var name: String = "",
    open var keyFont: String = "",
    open var postfix: String = "",
    open var prefix: String = "",
    open var spaceNumber: Int = 0,
    open var supported_ver: Int = 0,
    open var symbolAround: Int = 0,
    open var isCustom: Boolean = false,
    open var keyboard: Boolean = false,
    open var languageSupport: Boolean = false,
    open var isFavorite: Boolean = false,
    open var reverse: Boolean = false,
    open var pro: Boolean = false,
    open var position: Int = -1
) : RealmObject() {
    /**
     * Each accessor pair below maps straight onto the property of the same name, with no checks or
     * conversion.
     */
    fun `realmGet$id`(): Int = id
    fun `realmSet$id`(value: Int) { id = value }
    fun `realmGet$characters`(): V_2<String> = characters
    fun `realmSet$characters`(value: V_2<String>) { characters = value }
    fun `realmGet$name`(): String = name
    fun `realmSet$name`(value: String) { name = value }
    fun `realmGet$keyFont`(): String = keyFont
    fun `realmSet$keyFont`(value: String) { keyFont = value }
    fun `realmGet$postfix`(): String = postfix
    fun `realmSet$postfix`(value: String) { postfix = value }
    fun `realmGet$prefix`(): String = prefix
    fun `realmSet$prefix`(value: String) { prefix = value }
    fun `realmGet$spaceNumber`(): Int = spaceNumber
    fun `realmSet$spaceNumber`(value: Int) { spaceNumber = value }
    fun `realmGet$supported_ver`(): Int = supported_ver
    fun `realmSet$supported_ver`(value: Int) { supported_ver = value }
    fun `realmGet$symbolAround`(): Int = symbolAround
    fun `realmSet$symbolAround`(value: Int) { symbolAround = value }
    fun `realmGet$isCustom`(): Boolean = isCustom
    fun `realmSet$isCustom`(value: Boolean) { isCustom = value }
    fun `realmGet$keyboard`(): Boolean = keyboard
    fun `realmSet$keyboard`(value: Boolean) { keyboard = value }
    fun `realmGet$languageSupport`(): Boolean = languageSupport
    fun `realmSet$languageSupport`(value: Boolean) { languageSupport = value }
    fun `realmGet$isFavorite`(): Boolean = isFavorite
    fun `realmSet$isFavorite`(value: Boolean) { isFavorite = value }
    fun `realmGet$reverse`(): Boolean = reverse
    fun `realmSet$reverse`(value: Boolean) { reverse = value }
    fun `realmGet$pro`(): Boolean = pro
    fun `realmSet$pro`(value: Boolean) { pro = value }
    fun `realmGet$position`(): Int = position
    fun `realmSet$position`(value: Int) { position = value }


    /**
     * Copies this instance by handing itself to copy(font).
     */
    fun copy(): FontBeanEntity {
        return copy(this)
    }

    /**
     * Reads only from its argument, never from the receiver, so the result depends on font alone.
     */
    fun copy(font: FontBeanEntity): FontBeanEntity {
        // Starts from an all-defaults instance, then overwrites each of the 16 fields from font.
        return FontBeanEntity()
            .apply {
                id = font.id
                // Assigns the same characters object rather than building a new one, so both
                // instances refer to it.
                characters = font.characters
                name = font.name
                keyFont = font.keyFont
                postfix = font.postfix
                prefix = font.prefix
                spaceNumber = font.spaceNumber
                supported_ver = font.supported_ver
                symbolAround = font.symbolAround
                isCustom = font.isCustom
                keyboard = font.keyboard
                languageSupport = font.languageSupport
                isFavorite = font.isFavorite
                reverse = font.reverse
                pro = font.pro
                position = font.position
            }
    }
}
