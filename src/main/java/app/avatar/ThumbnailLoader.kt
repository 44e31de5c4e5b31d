package app.avatar

import android.graphics.drawable.NinePatchDrawable
import app.util3.NinePatchLoader
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 1 load a nine-patch drawable from a thumbnail path;
 * other kinds wrap a color in a [ThemeConfig].
 */
class ThumbnailLoader(private val kind: Int, private val owner: AvatarColorPalette) : Lambda<Any?>(1), (Any?) -> Any?,
    app.functions.OneArgFunction {
    private fun loadThumbnail(path: String): NinePatchDrawable? {
        val cache = NinePatchLoader.bitmapCache
        return NinePatchLoader.load(path, owner.context.resources)
    }

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // p1 must be a String path for kinds 0 and 1 and an Int color otherwise; other types throw
        // ClassCastException.
        0, 1 -> loadThumbnail(p1 as String)
        else -> ThemeConfig(p1 as Int, owner)
    }
}
