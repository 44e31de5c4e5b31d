/*
 * Lets code walk a tree upward, one parent at a time, until it reaches null.
 */
package hierarchy

/** A node of a tree: parent is null at the top (O_2 12 walks up to it). */
interface Node {
    val parent: Node?
}
