/*
 * Ignores its Unit argument and returns LEFT for mode 1 and RIGHT for any other mode; the two
 * companion instances cover both directions.
 */
package app.ui5

class DirectionPicker(private val mode: Int) : (Unit) -> Direction {
    override fun invoke(p: Unit): Direction = when (mode) {
        1 -> Direction.LEFT
        else -> Direction.RIGHT
    }

    companion object {
        val rightPicker = DirectionPicker(0)
        val leftPicker = DirectionPicker(1)
    }
}
