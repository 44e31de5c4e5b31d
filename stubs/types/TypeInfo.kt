// Stand-in: the bundled type system's type as SharedUtils reads it: its arguments, innermost
// classifier's first.
package types

interface TypeInfo {
    val arguments: List<Any?>
}
