// Stand-in: the bundled coroutine context's neighbours, handed on to Kotlin's own coroutine
// context, so CombinedContext and Continuation work with the stdlib and kotlinx.coroutines.
package app.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
typealias ContextKey<E> = kotlin.coroutines.CoroutineContext.Key<E>
typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
typealias ContinuationInterceptor = kotlin.coroutines.ContinuationInterceptor

/** The key under which a context holds its interceptor. */
val ContinuationInterceptorKey: ContextKey<ContinuationInterceptor> = kotlin.coroutines.ContinuationInterceptor
