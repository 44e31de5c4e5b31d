/*
 * Acts as the fold operation for contexts in one of two modes. Mode 0 joins element strings with
 * ", " to build toString output. Mode 1 merges one element into an accumulated context, replacing
 * any element with the same key and keeping the continuation interceptor at the head of the chain.
 * The companion holds one shared instance of each mode.
 */
package app.context

class ContextFolder(private val mode: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(acc: Any?, e: Any?): Any? = when (mode) {
        0 -> {
            val s = acc as String
            val element = e as ContextElement
            if (s.isEmpty()) element.toString() else "$s, $element"
        }
        else -> {
            val context = acc as CoroutineContext
            val element = e as ContextElement
            val removed = context.minusKey(element.key)
            // Removing the key first means that adding an element whose key is already present
            // replaces it instead of duplicating it.
            if (removed !== EmptyCoroutineContext) {
                // Keep the interceptor outermost so it is found first
                val interceptor = removed.get(ContinuationInterceptorKey) as ContinuationInterceptor?
                if (interceptor == null) {
                    CombinedContext(element, removed)
                } else {
                    val left = removed.minusKey(ContinuationInterceptorKey)
                    if (left === EmptyCoroutineContext)
                        CombinedContext(interceptor, element)
                    else
                        CombinedContext(interceptor, CombinedContext(element, left))
                }
            } else
                element
        }
    }

    companion object {
        val toStringFolder = ContextFolder(0)
        val mergeFolder = ContextFolder(1)
    }
}
