/*
 * RIGHT and LEFT choose which swipe preference a pick is stored in.
 */
package app.ui5

/** The two swipe directions of a conversation row, each with its own action. */
enum class Direction {
    RIGHT,
    LEFT
}
