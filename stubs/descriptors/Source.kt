// Stand-in: the bundled descriptor model's source element of a declaration; NONE when it has none.
package descriptors

interface Source {
    companion object {
        @JvmField
        val NONE: Source = object : Source {
            override fun toString() = "NO_SOURCE"
        }
    }
}
