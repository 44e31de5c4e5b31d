// Stand-in: the bundled descriptor model's annotations of a declaration.
package app.descriptors

interface Annotations : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean
}
