/*
 * Annotation list that is built on first use through the storage manager's lazy value, so the
 * supplier is not called at construction.
 */
package app.descriptors

open class LazyAnnotations(
    storageManager: StorageManager,
    private val annotationProperties: () -> List<AnnotationDescriptor>,
) : Annotations, Iterable<AnnotationDescriptor> {

    /**
     * Both isEmpty and iterator read this value, and whichever is called first triggers the
     * computation.
     */
    private val annotations by storageManager.createLazyValue { annotationProperties() }

    override fun isEmpty(): Boolean = annotations.isEmpty()

    final override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()
}
