// Stand-in: the bundled descriptor model's annotation that the compiler may have added itself.
package external

interface MaybeExternalAnnotation {
    val isSynthetic: Boolean
}
