// Stand-in: the reflection runtime's built-in types (Any and the other classes of package kotlin)
// as the merged lambdas (app.avatar.DispatchLambda) read them.
package app.builtinsbase

import app.builtins.ModuleDescriptor
import app.descriptorimpl.ClassDescriptorImpl
import app.descriptors.DeclarationDescriptor
import app.descriptors.Modality
import app.storage.StorageManager
import app.types.KotlinType
import names.QualifiedName

abstract class BuiltInsBase(val storageManager: StorageManager) : DeclarationDescriptor {
    /** The module that the built-in classes are declared in, once it is made. */
    var builtInsModule: ModuleDescriptor? = null

    private val classes = HashMap<QualifiedName, ClassDescriptorImpl>()

    /** The built-in class of this name, made on first use as a direct subclass of Any. */
    fun builtInClassByFqName(fqName: QualifiedName): ClassDescriptorImpl = classes.getOrPut(fqName) {
        val supertypes = if (fqName == ANY) emptyList() else listOf(anyType())
        ClassDescriptorImpl(this, fqName.shortName(), Modality.FINAL, 0, supertypes, storageManager)
    }

    fun anyType(): KotlinType = builtInClassByFqName(ANY).defaultType()

    companion object {
        private val ANY = QualifiedName("kotlin.Any")

        /** A value declared non-null was null: index tells which. */
        @JvmStatic
        fun reportNull(index: Int) {
            throw IllegalStateException("@NotNull value must not be null (${index})")
        }
    }
}
