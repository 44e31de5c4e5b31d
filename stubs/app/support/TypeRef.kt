// Stand-in: the reflection runtime's classes that are named but not found in a module: each such
// class stands in as an empty class of that name, made once.
package app.support

import app.builtins.ModuleDescriptor
import app.descriptorimpl.ClassDescriptorImpl
import app.descriptors.DeclarationDescriptor
import app.descriptors.Modality
import app.storage.StorageManager
import names.QualifiedName

class TypeRef(val storageManager: StorageManager, val module: ModuleDescriptor) : DeclarationDescriptor {
    private val classes = HashMap<Any, ClassDescriptorImpl>()

    fun getClass(classId: Any): ClassDescriptorImpl = classes.getOrPut(classId) {
        val name = (classId as? QualifiedName)?.shortName() ?: app.names.Name.identifier(classId.toString())
        ClassDescriptorImpl(this, name, Modality.FINAL, 0, emptyList(), storageManager)
    }
}
