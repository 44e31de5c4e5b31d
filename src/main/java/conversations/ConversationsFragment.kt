/*
 * Holds a blocking dialog that injection fills in; as with any lateinit property, reading it
 * before injection throws.
 */
package conversations

import androidx.fragment.app.Fragment
import blocking.BlockingDialog
import javax.inject.Inject

/**
 * A list of conversations shown in a fragment; UiStateHandler 2 offers to block (or unblock) a
 * conversation of it through its blocking dialog.
 */
class ConversationsFragment : Fragment() {
    @Inject
    lateinit var blockingDialog: BlockingDialog
}
