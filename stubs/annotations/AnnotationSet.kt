// Stand-in: the bundled descriptor model's annotations of a declaration under the names
// SharedUtils gives them: one set (the model's Annotations), and two or more sets read as one.
package annotations

import app.descriptors.AnnotationDescriptor
import app.descriptors.Annotations

typealias AnnotationSet = Annotations

class CombinedAnnotationSet(private val delegates: Array<AnnotationSet>) : AnnotationSet {
    override fun isEmpty(): Boolean = delegates.all { it.isEmpty() }

    override fun iterator(): Iterator<AnnotationDescriptor> = delegates.asSequence().flatMap { it.asSequence() }.iterator()
}
