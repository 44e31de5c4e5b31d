/*
 * Int callback that asks handler to update its state through an IconStateUpdater, using the
 * received value as the action index along with the stored labels and mode.
 */
package app.ui5

class SelectionHandler(
    private val handler: ActionHandler,
    private val labels: Array<String>,
    private val mode: Int
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        handler.updateState(IconStateUpdater(labels, value, handler, mode))
    }
}
