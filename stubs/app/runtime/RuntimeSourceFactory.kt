// Stand-in: the reflection runtime's factory of source elements: a Java element's source is the
// element itself.
package app.runtime

class RuntimeSourceFactory {
    fun source(element: Any?): Source = Source(element)

    class Source(val element: Any?) {
        override fun toString() = "${javaClass.simpleName}: $element"
    }
}
