/*
 * Suspending extension that passes a URI to instance's redirectToUri.
 */
package emoji.coroutine

import android.net.Uri

suspend fun LazyProviderD.redirectToUri(uri: Uri) {
    instance.redirectToUri(uri)
}
