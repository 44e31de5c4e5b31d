// Stand-in: the reflection runtime's built-in classes as the merged lambdas
// (app.avatar.DispatchLambda) read them: the factory of the synthesized Cloneable class, a
// built-ins module with its settings, and the built-ins of the platform.
package app.builtins

import app.builtinsbase.BuiltInsBase
import app.descriptorimpl.ClassDescriptorImpl
import app.names.Name
import app.storage.StorageManager
import names.QualifiedName

/** Makes the built-in classes that no class file declares (Cloneable) in module. */
class BuiltInClassFactory(
    val module: ModuleDescriptor,
    /** The package that such a class is declared in, for a module. */
    val containerProvider: (ModuleDescriptor) -> Any?,
) {
    companion object {
        @JvmField
        val CLASS_NAME: Name = Name.identifier("Cloneable")

        @JvmField
        val CLASS_ID = QualifiedName("kotlin.Cloneable")
    }
}

/** The members of a synthesized built-in class. */
class BuiltInMemberScope(val storageManager: StorageManager, val owner: ClassDescriptorImpl)

/** A module of built-in classes; its settings are computed on first use. */
class ModuleDescriptor(
    val builtInsModule: ModuleDescriptor?,
    val storageManager: StorageManager,
    settingsComputation: () -> Settings,
) {
    private val settings = lazy(settingsComputation)

    private val classes = HashMap<Any, ClassDescriptorImpl>()

    fun settings(): Settings = settings.value

    fun builtIns(): BuiltInsBase = settings().builtIns

    /** The class with this id that was declared in this module, if any. */
    fun findClass(classId: Any): ClassDescriptorImpl? = classes[classId]

    fun declareClass(classId: Any, descriptor: ClassDescriptorImpl) {
        classes[classId] = descriptor
    }

    /** The module that owns the built-ins, and the built-ins themselves. */
    class Settings(val ownerModule: ModuleDescriptor, val builtIns: BuiltInsBase)
}

/** The built-ins of the platform that the reflection runtime runs on. */
open class PlatformBuiltIns(storageManager: StorageManager) : BuiltInsBase(storageManager)
