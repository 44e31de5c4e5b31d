/*
 * Adapts a two-argument stream callback into one of two menu actions chosen by kind. The first
 * argument is ignored, and the second must be a list of conversation ids.
 */
package main

import com.belmerel.emoji.sms.feature.main.MainActivity

/**
 * The main screen's menu actions on the selected conversations (the second value) that the
 * activity runs: 0 asks to confirm their deletion, 1 asks to block them (BlockingDialog).
 */
class ActivityBiFunction(private val activity: MainActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, selection: Any?): Any? {
        // The cast is unchecked: a non-list throws here, but wrong element types fail only when
        // the ids are used.
        val ids = selection as List<Long>
        when (kind) {
            0 -> activity.showDeleteConfirmDialog(ids)
            else -> {
                // Every kind other than 0 takes this path, showing the block dialog and then
                // refreshing the list.
                activity.contentBinding.show(activity, ids, true)
                activity.refreshConversations()
            }
        }
        return Unit
    }
}
