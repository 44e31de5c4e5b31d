// Stand-in: the bundled descriptor model's function as O_2 asks it whether it suspends.
package descriptors

interface FunctionInfo {
    val isSuspend: Boolean
}
