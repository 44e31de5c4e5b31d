/*
 * Two yes-or-no queries; hasPermission takes the permission's name as a string.
 */
package billing

/** The app's permissions and its role as the phone's default SMS app (the factory's name for it). */
interface BlockingState {
    fun isDefaultSms(): Boolean

    fun hasPermission(permission: String): Boolean
}
