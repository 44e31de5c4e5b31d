// Stand-in: the bundled built-ins' index of the JVM members that map to built-in members, and the
// filter of class descriptors that the merged lambdas (app.store.detail.ThemeActionFunction) ask.
package app.index

import app.descriptors.ClassDescriptor

object EmojiIndex {
    /** Built-in members by "owner.signature"; the reflection engine that fills it is not rebuilt. */
    @JvmField
    val signatureMap: MutableMap<String, Any?> = HashMap()
}

fun interface EmojiFilter {
    fun accepts(descriptor: ClassDescriptor): Boolean
}
