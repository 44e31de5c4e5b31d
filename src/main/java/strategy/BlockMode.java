/*
 * The two ways a blocking strategy can work, as its getMode reports.
 */
package strategy;

/** How a blocking strategy blocks: through another app that has the permission, or by itself. */
public enum BlockMode {
    BLOCK_WITH_PERMISSION,
    BLOCK_WITHOUT_PERMISSION
}
