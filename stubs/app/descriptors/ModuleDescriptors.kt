// Stand-in: the bundled descriptor model's module with its built-ins, a declaration that contains
// others, and a declaration with value parameters, as the merged lambdas
// (app.store.detail.ThemeActionFunction) read them.
package app.descriptors

import app.mapping.ClassRef
import app.types.KotlinType

interface ContainerDescriptor

interface ParameterHolder {
    fun valueParameters(): List<Any?>
}

interface ModuleDescriptor {
    val builtIns: BuiltIns

    /** The module's built-in classes and their types. */
    interface BuiltIns {
        fun getClassDescriptor(classId: Any): KotlinType

        fun getClassType(classRef: ClassRef): KotlinType
    }
}
