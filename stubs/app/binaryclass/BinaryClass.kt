// Stand-in: the reflection runtime's reading of a compiled Kotlin class's member annotations: the
// class as a source, the loader that turns an annotation into the runtime's model, the visitor
// that collects the annotations of each member by its signature, and the storage of the result
// (app.store.detail.ThemeActionFunction drives the visit through java.lang.reflect).
package app.binaryclass

import app.metadata2.MethodSignature
import app.names.Name
import app.reflectclass.AnnotationSource

/** A compiled Kotlin class whose members can be visited. */
interface KotlinClassSource

typealias MemberSignature = app.metadata2.MemberSignature

/** The annotations of a class's members and its properties' constant values, by signature. */
class AnnotationsStorage(
    @JvmField val memberAnnotations: Map<MemberSignature, List<Any?>>,
    @JvmField val propertyConstants: Map<MemberSignature, Any?>,
)

/** Receives an annotation's arguments by name; visitEnd when all are given. */
interface AnnotationArgumentVisitor {
    fun visit(name: Name?, value: Any?)

    fun visitEnd()
}

/** Turns an annotation that is read from a class into the runtime's model of it. */
abstract class ClassAnnotationLoader {
    /** A visitor for the annotation's arguments that adds the loaded annotation to result at its end. */
    abstract fun loadAnnotation(classId: Any, source: AnnotationSource, result: MutableList<Any?>): AnnotationArgumentVisitor?

    companion object {
        @JvmStatic
        fun loadAnnotation(loader: ClassAnnotationLoader, classId: Any, source: AnnotationSource, result: MutableList<Any?>) =
            loader.loadAnnotation(classId, source, result)
    }
}

/** The annotations of one method or constructor and of its parameters. */
class MethodAnnotationVisitor(private val owner: MemberVisitor, private val signature: MethodSignature) {
    private val annotations = ArrayList<Any?>()

    /**
     * Every annotation goes to the loader here; kotlin-reflect's member visitor first skips
     * special JVM annotations such as kotlin.Metadata.
     */
    fun visitAnnotation(classId: Any, source: AnnotationSource): AnnotationArgumentVisitor? =
        owner.loader.loadAnnotation(classId, source, annotations)

    /** A parameter's annotations are kept under the method's signature with "@index" after it. */
    fun visitParameterAnnotation(index: Int, classId: Any, source: AnnotationSource): AnnotationArgumentVisitor? {
        val key = MethodSignature(signature.name, signature.desc + "@" + index)
        val list = owner.fieldAnnotations.getOrPut(key) { ArrayList() } as MutableList<Any?>
        return owner.loader.loadAnnotation(classId, source, list)
    }

    fun visitEnd() {
        if (annotations.isNotEmpty()) owner.fieldAnnotations[signature] = annotations
    }
}

/** Collects the annotations of a class's members into fieldAnnotations, by signature. */
class MemberVisitor(
    @JvmField val loader: ClassAnnotationLoader,
    @JvmField val fieldAnnotations: HashMap<MemberSignature, List<Any?>>,
    @JvmField val memberValues: HashMap<MemberSignature, Any?>,
) {
    fun visitMethod(name: Name, desc: String) = MethodAnnotationVisitor(this, MethodSignature(name.asString(), desc))
}
