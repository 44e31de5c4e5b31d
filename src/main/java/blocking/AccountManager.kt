package blocking

import app.prefs.Preferences
import strategy.BlockStrategy

/**
 * The blocking of numbers that the receivers and the screens use. The app blocks through its own
 * list of blocked numbers (ownBlocking), the way that needs no other app; the ways through other
 * apps are kept with it.
 */
class AccountManager(
    val prefs: Preferences,
    val contactBlocking: BlockStrategy,
    val permissionBlocking: BlockStrategy,
    val ownBlocking: BlockStrategy,
    val controllerBlocking: BlockStrategy
) : BlockStrategy by ownBlocking
