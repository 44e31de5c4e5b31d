/*
 * Finds, in a module's built-ins, the default parameter of the class named by KnownFqNames.target
 * and returns that parameter's type.
 */
package annotations

import builtins.KnownFqNames

import declarations.ValueParameterImpl

import descriptors.LoadedModule
import descriptors.ValueParameter

import reflection.ParameterLookup

import types.ErrorTypes
import types.ResolvedType

object ModuleTypeLookup : (LoadedModule) -> ResolvedType {
	override fun invoke(module: LoadedModule): ResolvedType {
		val targetEnumType: ValueParameter? = ParameterLookup.findParameter(
			AnnotationNames.defaultParameter,
			module.builtIns().classByName(KnownFqNames.target)
		)
		// A missing parameter yields an error type instead of an exception, so callers still
		// receive a ResolvedType.
		if (targetEnumType == null) {
			return ErrorTypes.create("Error: AnnotationTarget[]")
		}
		return (targetEnumType as ValueParameterImpl).type
	}
}
