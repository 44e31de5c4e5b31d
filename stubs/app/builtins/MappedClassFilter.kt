// Stand-in: the bundled built-ins' filter of the classes that a Java class maps to, as the merged
// lambdas (app.store.detail.ThemeActionFunction) ask it.
package app.builtins

import app.descriptors.ContainerDescriptor

class MappedClassFilter(@JvmField val classMapper: ClassMapper) {
    fun interface ClassMapper {
        fun matches(container: ContainerDescriptor): Boolean
    }
}
