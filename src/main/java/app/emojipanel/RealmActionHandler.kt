/*
 * Runs one of six actions on a single argument, picked by the kind fixed at construction, so one
 * class can serve as several callbacks for a SettingsViewModel. Each branch first casts the
 * argument to the type it expects, so a wrong type throws ClassCastException before any work is
 * done, and invoke always returns Unit.
 */
package app.emojipanel

import app.avatar.StateTransform
import app.emoji.RealmDeleteAction
import app.font.FontStyleEntity
import app.functions.OneArgFunction
import model.StickerEntity as ContactEvent
import model.EmojiEntity
import app.model.EmojiItem
import app.prefs.Preferences
import app.emoji.EmojiRepository as EmojiSource
import app.settings.SettingsViewModel
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import io.realm.F_2
import kotlin.jvm.internal.Lambda

class RealmActionHandler(private val presenter: SettingsViewModel, private val kind: Int) : Lambda<Any>(1), OneArgFunction {
    override fun invoke(value: Any?): Any {
        // Kinds 0 to 4 each have their own branch; any other value, negative ones included, falls
        // to the sticker deletion in the else branch.
        when (kind) {
            0 -> {
                value as String
                presenter.dispatch(StateTransform(value, 11))
            }
            1 -> {
                value as FontBeanEntity
                val id = value.id
                // Removes the stored font rows matching this id
                F_2.W().use { realm ->
                    val query = realm.b0(FontBeanEntity::class.java)
                    query.f(id)
                    val results = query.j()
                    realm.V(RealmDeleteAction(results, 6))
                }
            }
            2 -> {
                value as EmojiItem
                (presenter.remoteConfigManager as EmojiSource).saveEmoji(value)
            }
            3 -> {
                value as Long
                presenter.dispatch(FontStyleEntity(3, Preferences.themeIdPref(presenter.prefs, value).get(), value))
            }
            4 -> {
                value as EmojiEntity
                // The stored flag is the inverse of the entity's current isFavorite, so an entity
                // with isFavorite true stores false under its id; removeEmoji then runs whichever
                // way the flag went.
                val emojiFavorite = value.isFavorite.not()
                Preferences.emojiSelected(presenter.prefs, value.id.toLong()).set(emojiFavorite)
                (presenter.remoteConfigManager as EmojiSource).removeEmoji(value.id)
            }
            else -> {
                value as ContactEvent
                val id = value.id
                // As in the font branch, use closes the object returned by F_2.W() when the block
                // ends, even if the deletion throws.
                F_2.W().use { realm ->
                    val query = realm.b0(ContactEvent::class.java)
                    query.f(id)
                    val results = query.j()
                    realm.V(RealmDeleteAction(results, 13))
                }
            }
        }

        return Unit
    }
}
