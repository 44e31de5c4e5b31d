// Stand-in: the bundled reflection runtime's factory of source elements: a Java element's source
// is the element itself.
package runtime

import descriptors.Source
import javamodel.JavaAnnotationModel

class RuntimeSourceFactory {
    fun source(element: JavaAnnotationModel): Source = RuntimeSource(element)

    class RuntimeSource(val element: JavaAnnotationModel) : Source {
        override fun toString() = "${javaClass.simpleName}: $element"
    }
}
