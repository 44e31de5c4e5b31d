package com.belmerel.emoji.sms.domain.theme

import io.realm.RealmObject
import io.realm.V_2

open class FontBeanEntity(
    var id: Int = 0,
    var characters: V_2 = V_2(),
    var name: String = "",
    var keyFont: String = "",
    var postfix: String = "",
    var prefix: String = "",
    var spaceNumber: Int = 0,
    var supported_ver: Int = 0,
    var symbolAround: Int = 0,
    var isCustom: Boolean = false,
    var keyboard: Boolean = false,
    var languageSupport: Boolean = false,
    var isFavorite: Boolean = false,
    var reverse: Boolean = false,
    var pro: Boolean = false,
    var position: Int = -1
) : RealmObject() {

    fun copy(): FontBeanEntity {
        return copy(this)
    }

    /**
     * Reads every field from font, never from the receiver. The result is a new unmanaged Realm
     * object, so reading from a managed font needs an open Realm on its thread.
     */
    fun copy(font: FontBeanEntity): FontBeanEntity {
        return FontBeanEntity()
            .apply {
                id = font.id
                // The reference is assigned, so the copy and font share the same characters
                // instance.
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
                // Keeps the source's value, including the default of -1.
                position = font.position
            }
    }
}
