/*
 * Describes one annotation by qualified name, optionally backed by a Java annotation model. The
 * source and first argument are read from that model at construction, and the type is computed on
 * first read through a lazy value bound to the context's storage manager. Without a model, source
 * falls back to Source.NONE and firstArgument is null. Subclasses override allValueArguments to
 * supply arguments, which are empty here.
 */
package annotations

import annotated.AnnotationModel

import billing.SharedLambda

import descriptors.Source

import external.MaybeExternalAnnotation

import javamodel.AnnotationArgument
import javamodel.JavaAnnotationModel

import javaresolve.ResolverComponents

import names.QualifiedName
import names.SimpleName

import resolution.ResolutionContext

import runtime.RuntimeSourceFactory

import storage.LazyValue
import storage.LockingStorageManager

import structure.RuntimeAnnotation

import types.SimpleResolvedType

import utils.getValue

/**
 * Base annotation descriptor built from an optional Java annotation; its type is computed lazily.
 */
open class AnnotationDescriptor(
	c: ResolutionContext,
	annotation: JavaAnnotationModel?,
	fqName: QualifiedName,
) : AnnotationModel, MaybeExternalAnnotation {
	final override val fqName: QualifiedName = fqName

	override val allValueArguments: Map<SimpleName, Any>
		get() = emptyMap()

	final override val source: Source = annotation?.let { ((c.components as ResolverComponents).sourceFactory as RuntimeSourceFactory).source(it) }
		?: Source.NONE

	private val typeLazy: LazyValue<SimpleResolvedType> = LazyValue(
		c.storageManager() as LockingStorageManager,
		SharedLambda(21, c, this)
	)

	final override val type: SimpleResolvedType by typeLazy

	/**
	 * Only the first argument of the model is kept, and an annotation without arguments gives
	 * null.
	 */
	val firstArgument: AnnotationArgument? = annotation?.let { (it as RuntimeAnnotation).arguments().firstOrNull() as AnnotationArgument? }

	// Always false; kept for the interface
	final override val isSynthetic: Boolean = annotation?.let { false } == true
}
