package descriptors

import app.functions.OneArgFunction
import app.util3.DynamicHolder

/**
 * The two lookups of a kind-18 DynamicHolder: kind 1 the empty package of a name, kind 0 the class
 * of a request, inside its outer class (asked for with the outer counts) or else in its package.
 */
class ClassLookupFunction(private val holder: DynamicHolder, private val kind: Int) : OneArgFunction {
    override fun invoke(obj: Any?): Any {
        if (kind == 1) {
            return EmptyPackage(holder.secondary as ModuleDescriptor, obj as QualifiedName)
        }
        val request = obj as ThemeColors
        val classId = request.classId
        val outerId = classId.outerId
        val container: Any = if (outerId != null) {
            holder.getClassDescriptor(outerId, request.typeParametersCount.drop(1))
        } else {
            (holder.tertiary as storage.CachedFunction).invoke(classId.packageFqName)!!
        }
        return ClassDescriptor(
            container,
            classId.relativeClassName.shortName(),
            classId.outerId != null,
            request.typeParametersCount.firstOrNull() ?: 0,
        )
    }
}
