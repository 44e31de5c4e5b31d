/*
 * A one-argument action on the gallery view model, chosen by variant. Variant 0 dispatches a task
 * for a Long, and variant 1 dispatches a navigation visibility task for a Boolean. Variant 2 hands
 * a part id to the part handler, and other variants share that part's file. Sharing builds a
 * FileProvider URI under the package's fileprovider authority and sends it with read permission
 * granted.
 */
package app.gallery

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.O_2
import app.dispatch.TaskFunction
import app.functions.OneArgFunction
import app.tasks.NavigationVisibilityTask
import java.io.File
import kotlin.jvm.internal.Lambda

class ShareAttachmentAction(
  val activity: GalleryViewModel,
  val variant: Int,
) : Lambda<Any>(1), OneArgFunction {
  override operator fun invoke(value: Any) {
    when (variant) {
      0 -> activity.dispatch(TaskFunction(19, activity, value as Long))
      1 -> (value as Boolean).run { NavigationVisibilityTask(this, 3) }.run(activity::dispatch)
      2 -> activity.partHandler.handle(value as Long, O_2(13, activity))
      else -> (value as Long).run { activity.fileRepository.getFile(this) }
        ?.shareWith(activity)
    }
  }

  private fun File.shareWith(activity: GalleryViewModel) {
    activity.intentLauncher.run {
      try {
        val intent = FileProvider.getUriForFile(
          context,
          "${context.packageName}.fileprovider", this@shareWith
        ).run {
          // The MIME type comes from the text after the last dot, e.g. photo.jpg gives jpg, while
          // a name without a dot uses the whole name.
          Intent(Intent.ACTION_SEND)
            .setType(
              MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                this@shareWith.name.split(".").last()
              )
            )
            .putExtra(Intent.EXTRA_STREAM, this)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startSafely(intent)
      } catch (e: Exception) {
        // Failures such as a file outside the provider's configured paths are only printed, and
        // nothing is shared.
        e.printStackTrace()
      }
    }
  }
}
