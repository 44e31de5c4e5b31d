/*
 * @Volatile makes a write on one thread visible to readers on others; null means no conversation
 * is open.
 */
package device

/**
 * The conversation that the user has open (the composer sets it), so that what arrives in it is
 * read at once rather than notified.
 */
class ManagerHolder {
    @Volatile
    var activeConversation: Long? = null
}
