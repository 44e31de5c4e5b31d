/*
 * Casts Glide's request manager for a context to WidgetRequestManager.
 */
package app.glide

import android.content.Context
import app.util3.WidgetRequestManager
import com.bumptech.glide.Glide

/** The app's entry to Glide (what Glide's annotation processor writes): its request manager. */
object GlideApp {
    /**
     * Throws ClassCastException whenever Glide.with returns any other manager type.
     */
    @JvmStatic
    fun with(context: Context): WidgetRequestManager = Glide.with(context) as WidgetRequestManager
}
