/*
 * Returns the given conversation list as is and ignores the action resource ID.
 */
package app.archive

object IdentityConversationsFunction : (Int, List<Long>) -> List<Long> {
    override fun invoke(actionResId: Int, conversations: List<Long>): List<Long> {
        return conversations
    }
}
