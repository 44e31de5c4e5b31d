/*
 * A zero-argument lambda whose result depends on its variant. Variant 0 reads the part id extra
 * from the gallery activity's intent. Any other variant fetches the gallery view model through the
 * activity's view-model store, factory and creation extras. The companion helper always uses
 * variant 1 and casts the result.
 */
package app.gallery

import android.support.v4.media.session.defaultViewModelCreationExtras
import android.support.v4.media.session.h_2
import app.functions.ZeroArgFunction
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity
import kotlin.jvm.internal.Lambda

class GalleryViewModelProvider(
  val activity: GalleryActivity,
  val variant: Int,
) : Lambda<Any>(0), ZeroArgFunction {
  override operator fun invoke(): Any {
    return when (variant) {
      // A missing extra yields 0.
      0 -> activity.intent.getLongExtra("partId", 0)
      else -> {
        val factory = activity.viewModelFactory
        val provider = h_2(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
        val modelClass = GalleryViewModel::class
        // qualifiedName is null for local or anonymous classes, which is why those throw here.
        val name = modelClass.qualifiedName
          ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        provider.H(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name") as GalleryViewModel
      }
    }
  }

  companion object {
    /** The gallery's view model, kept by the activity's view model store. */
    @JvmStatic
    fun forGallery(activity: GalleryActivity) = GalleryViewModelProvider(activity, 1)() as GalleryViewModel
  }
}
