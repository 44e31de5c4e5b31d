/*
 * Reorders one of three lists held in a ThemeState after a drag from one position to another, and
 * writes the reordered copy back through a ListCopyTransaction. The kind given at construction
 * picks the list: 0 for favourite emojis, 1 for favourite stickers, and any other value for
 * downloaded fonts. invoke only casts its two arguments to a Pair of positions and a ThemeState
 * and hands them to reorder, which branches on kind again; invoke always returns Unit.
 */
package app.emojipanel

import app.emoji.ListCopyTransaction
import app.functions.TwoArgFunction
import app.settings.SettingsViewModel
import app.theme.ThemeState as ThemeListState
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import model.EmojiEntity
import model.StickerEntity
import io.realm.F_2
import kotlin.jvm.internal.Lambda

class ReorderListHandler(private val presenter: SettingsViewModel, private val kind: Int) :
    Lambda<Any>(2), TwoArgFunction {
    override fun invoke(pair: Any?, state: Any?): Any {
        when (kind) {
            0 -> {
                // All three branches make the same call. The unchecked cast can't check the Pair's
                // element types at run time, so a wrong element type fails only when reorder reads
                // the positions.
                @Suppress("UNCHECKED_CAST")
                reorder(
                    pair as Pair<Int, Int>,
                    state as ThemeListState
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                reorder(pair as Pair<Int, Int>, state as ThemeListState)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                reorder(pair as Pair<Int, Int>, state as ThemeListState)
            }
        }
        return Unit
    }

    fun reorder(pair: Pair<Int, Int>, state: ThemeListState) {
        when (kind) {
            0 -> {
                val from = pair.first.toInt()
                val to = pair.second.toInt()
                val items = ArrayList<EmojiEntity>()
                // The moves go into a new list, so the list held by state keeps its order.
                @Suppress("UNCHECKED_CAST")
                items.addAll(state.favoriteEmojis as List<EmojiEntity>)
                // Move the item one step at a time towards its target position
                if (from < to) {
                    // The helper is called once per adjacent index pair. From 1 to 4 gives (1,2),
                    // (2,3), (3,4); from 4 to 1 walks 4 downTo 2, giving (4,3), (3,2), (2,1). When
                    // from equals to, both ranges are empty, so nothing moves but the list is
                    // still written.
                    for (index in from until to) SettingsViewModel.swapThemeItems(items, index, index + 1)
                } else {
                    for (index in from downTo to + 1) SettingsViewModel.swapThemeItems(items, index, index - 1)
                }
                F_2.W().use { realm ->
                    realm.V(ListCopyTransaction(realm, items, 1))
                }
            }
            1 -> {
                val from = pair.first.toInt()
                val to = pair.second.toInt()
                val items = ArrayList<StickerEntity>()
                @Suppress("UNCHECKED_CAST")
                items.addAll(state.favoriteStickers as List<StickerEntity>)
                if (from < to) {
                    for (index in from until to) SettingsViewModel.swapSettingItems(items, index, index + 1)
                } else {
                    for (index in from downTo to + 1) SettingsViewModel.swapSettingItems(items, index, index - 1)
                }
                F_2.W().use { realm ->
                    realm.V(ListCopyTransaction(realm, items, 2))
                }
            }
            else -> {
                val from = pair.first.toInt()
                val to = pair.second.toInt()

                val items = ArrayList<FontBeanEntity>()
                @Suppress("UNCHECKED_CAST")
                items.addAll(state.downloadedFonts as List<FontBeanEntity>)
                if (from < to) {
                    for (index in from until to) SettingsViewModel.swapFontItems(items, index, index + 1)
                } else {
                    for (index in from downTo to + 1) SettingsViewModel.swapFontItems(items, index, index - 1)
                }
                F_2.W().use { realm ->
                    realm.V(ListCopyTransaction(realm, items, 3))
                }
            }
        }
    }
}
