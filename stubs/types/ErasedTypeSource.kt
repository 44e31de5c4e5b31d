// Stand-in: the bundled Java-interop resolver's source of the type a type parameter erases to
// when nothing else bounds it.
package types

interface ErasedTypeSource {
    fun defaultType(): KotlinType
}
