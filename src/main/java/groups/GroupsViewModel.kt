/*
 * Exposes the repository that a screen of contact groups reads from.
 */
package groups

/** A screen of contact groups, reading them from its contacts repository (O_2 16). */
interface GroupsViewModel {
    val repository: Any?
}
