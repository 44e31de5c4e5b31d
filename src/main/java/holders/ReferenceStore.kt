/*
 * Exposes every stored reference at once as a map from key to value.
 */
package holders

/** A store of references by key whose whole map can be read. */
interface ReferenceStore {
    fun asMap(): Map<Any?, Any?>
}
