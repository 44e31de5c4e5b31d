package app.fonts

import android.content.Context

/**
 * The composer's font cache as its injector builds it, over the app's context; the typefaces
 * loaded so far are kept in fonts.FontCache.
 */
class FontCache(@JvmField val context: Context)
