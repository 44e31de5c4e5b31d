/*
 * Font state reducer: a non-null value becomes the text size and picks its label by index, so 2
 * takes labels[2]; an index outside labels, or a null label, gives "".
 */
package stateupdates

import font.FontState

/**
 * A state update of the font screen: kind 4 sets the text size to [value] with its label from
 * [labels]. A null value leaves the state as it is.
 */
class StateUpdate(val kind: Int, val value: Int?, val labels: Array<String?>) : (FontState) -> FontState {
    override fun invoke(state: FontState): FontState {
        val size = value ?: return state
        return state.copy(textSize = size, textSizeSummary = labels.getOrNull(size) ?: "")
    }
}
