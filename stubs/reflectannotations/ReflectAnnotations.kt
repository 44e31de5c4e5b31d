// Stand-in: the bundled reflection runtime's id of a Java class, and its wrapper of an annotation
// read at run time.
package reflectannotations

import names.ClassIdentifier
import names.QualifiedName

object ReflectClassIds {
    /** A nested class's id is its outer class's id with its simple name added. */
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassIdentifier {
        // Kotlin rejects primitive and array classes and marks local ones; this doesn't.
        val outer = klass.declaringClass
        if (outer != null) {
            val outerId = classIdOf(outer)
            return ClassIdentifier(outerId.packageFqName, QualifiedName(outerId.relativeClassName.asString() + "." + klass.simpleName))
        }
        val name = klass.name
        return ClassIdentifier(QualifiedName(name.substringBeforeLast('.', "")), QualifiedName(name.substringAfterLast('.')))
    }
}

class RuntimeAnnotation(val annotation: Annotation)
