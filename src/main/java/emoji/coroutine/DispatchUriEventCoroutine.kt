/*
 * Suspending extension forwarding a URI and its input event to instance.
 */
package emoji.coroutine

import android.net.Uri
import android.view.InputEvent

suspend fun LazyProviderD.fireUriEvent(uri: Uri, source: InputEvent) {
    instance.dispatchUriEvent(uri, source)
}
