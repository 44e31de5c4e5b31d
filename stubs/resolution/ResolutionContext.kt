// Stand-in: the bundled Java-interop resolver's context: its components and storage manager.
package resolution

interface ResolutionContext {
    val components: Any

    fun storageManager(): Any
}
