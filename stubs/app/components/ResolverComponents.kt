// Stand-in: the reflection runtime's components of the Java class resolver, as the merged lambdas
// (app.avatar.DispatchLambda) copy and read them; those the lambdas only hand on are kept as given.
package app.components

import app.builtins.ModuleDescriptor
import app.storage.StorageManager
import app.typeref.TypeRefinerLog
import names.QualifiedName

class ResolverComponents(
    val storageManager: StorageManager,
    val finder: Finder,
    val kotlinClassFinder: Any?,
    val deserializedDescriptorResolver: Any?,
    val signaturePropagator: Any?,
    val errorReporter: Any?,
    val propertyInitializerEvaluator: Any?,
    val samConversionResolver: Any?,
    val sourceElementFactory: Any?,
    val moduleClassResolver: Any?,
    val packagePartProvider: Any?,
    val supertypeLoopChecker: Any?,
    val lookupTracker: Any?,
    val module: ModuleDescriptor,
    val reflectionTypes: Any?,
    val annotationTypeQualifierResolver: Any?,
    val signatureEnhancement: SignatureEnhancement,
    val javaClassesTracker: Any?,
    val settings: Any?,
    val kotlinTypeChecker: Any?,
    val javaTypeEnhancementState: Any?,
) {
    /** Finds Java classes by name. */
    interface Finder {
        /** The simple names of the classes in a package, or null when they can't be listed. */
        fun classNamesInPackage(packageFqName: QualifiedName): Set<String>?
    }

    /** Adjusts the signatures of Java members by their nullability annotations. */
    interface SignatureEnhancement {
        fun <D> enhanceSignatures(context: TypeRefinerLog, descriptors: Collection<D>): Collection<D>
    }
}
