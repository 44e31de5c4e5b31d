/*
 * Suspending extension returning whatever instance's retryJob call yields.
 */
package emoji.coroutine

suspend fun LazyProviderD.retryRemoteFetch() = instance.retryJob()
