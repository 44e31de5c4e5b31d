// Stand-in: the bundled descriptor model's module and its built-in classes, found by name.
package descriptors

import names.QualifiedName

interface LoadedModule {
    fun builtIns(): BuiltInClasses

    interface BuiltInClasses {
        fun classByName(fqName: QualifiedName): ParameterOwner
    }
}
