// Stand-in: the bundled descriptor model's annotations of a declaration, as the merged lambdas
// read them.
package app.annotations

interface Annotations {
    fun isEmpty(): Boolean
}

/** A declaration that carries annotations. */
interface Annotated {
    val annotations: Annotations
}

/** The annotations of a declaration that has none. */
class NoAnnotations private constructor() : Annotations {
    override fun isEmpty(): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = NoAnnotations()
    }
}
