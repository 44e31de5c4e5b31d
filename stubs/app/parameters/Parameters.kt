// Stand-in: the bundled descriptor model's value parameter (its type), a reference to a value
// parameter by index, and the key of a built-in member, as the merged lambdas
// (app.store.detail.ThemeActionFunction) read them.
package app.parameters

import app.types.KotlinType

class ParameterDescriptorImpl(@JvmField val type: KotlinType)

class ParameterRef(@JvmField val index: Int)

/** A built-in member by its owner's JVM name and its own JVM signature. */
class ContentKey(@JvmField val internalName: String, @JvmField val jvmSignature: String)
