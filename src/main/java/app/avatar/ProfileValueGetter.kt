/*
 * Resolves one recipient-specific appearance value for a ComposeTheme, chosen by the integer kind
 * fixed at construction, as a zero-argument function. invoke sends each kind to a text, bubble
 * drawable, start/end colors, number or enabled-flag lookup. Most preference reads go through
 * fetchOrZero, which retries with id 0 when the recipient's read throws. The class keeps no result
 * between calls, so each invoke reads the settings again.
 */
package app.avatar

import android.graphics.drawable.NinePatchDrawable
import app.prefs.Preferences
import app.util3.NinePatchLoader
import kotlin.jvm.internal.Lambda

/**
 * Resolves one appearance value for the recipient of a [ComposeTheme], selected by [kind].
 */
class ProfileValueGetter(private val holder: ComposeTheme, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /** Reads a setting for the recipient; on any failure the default setting (id 0) is read instead. */
    private inline fun <T> fetchOrZero(fetch: (Long) -> T): T {
        // The fetch block runs at most twice: first with the recipient's id (0 when there is no
        // recipient), then with 0 if that throws. An exception from the second call reaches the
        // caller. A null or mis-typed stored value makes the callers' !! or cast throw inside
        // fetch, so it also falls back to id 0.
        return try {
            fetch(holder.recipient?.id ?: 0L)
        } catch (e: Exception) {
            fetch(0L)
        }
    }

    /**
     * Kind 17 and any kind above 19 both arrive through invoke's else branch, so 17 yields
     * getLabel while, for example, 20 yields the emoji style read with argument 2.
     */
    private fun getText(): String = when (kind) {
        0 -> holder.colors.getName(holder.recipient)
        1 -> fetchOrZero { id -> holder.colors.prefs.fontName(id).get()!! as String }
        17 -> holder.colors.getLabel(holder.recipient)
        19 -> fetchOrZero { id -> Preferences.backgroundType(holder.colors.prefs, id).get()!! }
        else -> fetchOrZero { id -> holder.colors.prefs.emojiStyle(id, 2).get()!! as String }
    }

    private fun getNumber(): Int = when (kind) {
        6 -> fetchOrZero { id -> (holder.colors.prefs.receivedTextColor(id).get()!! as Number).toInt() }
        7 -> fetchOrZero { id -> (holder.colors.prefs.sentTextColor(id).get()!! as Number).toInt() }
        // Kinds 8, 9, 10 and 14 call the colors holder directly without fetchOrZero, so their
        // failures are not retried with id 0.
        8 -> holder.colors.getIconSize(holder.recipient)
        9 -> holder.colors.getTextColor(holder.recipient)
        10 -> holder.colors.getAvatarColor(holder.recipient).accentColor
        11 -> fetchOrZero { id -> (holder.colors.prefs.timestampColor(id).get()!! as Number).toInt() }
        12 -> fetchOrZero { id -> (holder.colors.prefs.receivedLinkColor(id, 2).get()!! as Number).toInt() }
        13 -> fetchOrZero { id -> (holder.colors.prefs.sentLinkColor(id, 2).get()!! as Number).toInt() }
        14 -> (holder.colors.getAvatarColor(holder.recipient).backgroundLazy.value as Number).toInt()
        15 -> fetchOrZero { id -> (holder.colors.prefs.textSize(id).get()!! as Number).toInt() }
        else -> fetchOrZero { id -> (holder.colors.prefs.cornerRadius(id).get()!! as Number).toInt() }
    }

    private fun loadDrawable(): NinePatchDrawable? {
        // Kind 2 reads the received bubble path and kind 3 the sent one. The !! sits outside
        // fetchOrZero, so a null path from the fallback read throws here.
        val fetch = fetchOrZero { id -> (if (kind == 2) holder.colors.prefs.receivedBubblePath(id, 2).get() else holder.colors.prefs.sentBubblePath(id, 2).get()) as String? }!!
        val cache = NinePatchLoader.bitmapCache
        return NinePatchLoader.load(fetch, holder.colors.context.resources)
    }

    /**
     * Kinds 17, 19 and above 19 reach getText(): 17 gives the wallpaper path, 19 the background type,
     * the rest the emoji style.
     */
    override operator fun invoke(): Any? = when (kind) {
        0, 1 -> getText()
        2, 3 -> loadDrawable()
        4, 5 -> if (kind == 4) holder.colors.getStartColors(holder.recipient) else holder.colors.getEndColors(holder.recipient)
        in 6..16 -> getNumber()
        18 -> holder.colors.isEnabled(holder.recipient)
        19 -> getText()
        else -> getText()
    }
}
