/*
 * Static logging facade: every level method forwards its message, format args and throwable to the
 * single BroadcastLogTree held in TREE_OF_SOULS, while plant registers extra LogTree instances.
 * Planted trees are kept in the TREES list, and after each plant a fresh copied array is published
 * in the volatile trees field. Readers of that array see either the old or the new complete
 * snapshot, never a half-filled one. plant checks every argument before touching either
 * collection.
 */
package logging;

import app.avatar.BroadcastLogTree;

import java.util.ArrayList;
import java.util.Collections;

public abstract class Logger {
  // Both fields guarded by 'TREES'.
  public static final ArrayList<LogTree> TREES = new ArrayList<>();
  /**
   * This snapshot is rebuilt as a whole on every plant. Readers can use the volatile array without
   * taking the lock.
   */
  public static volatile LogTree[] trees = new LogTree[0];

  /**
   * Every static logging method below routes through this single tree.
   */
  public static final BroadcastLogTree TREE_OF_SOULS = new BroadcastLogTree(1);

  /** Log a verbose message with optional format args. */
  public static void verbose(String message, Object... args) {
    TREE_OF_SOULS.verbose(message, args);
  }

  /** Log a debug message with optional format args. */
  public static void debug(String message, Object... args) {
    TREE_OF_SOULS.debug(message, args);
  }

  /** Log an info message with optional format args. */
  public static void info(String message, Object... args) {
    TREE_OF_SOULS.info(message, args);
  }

  /** Log a warning exception. */
  public static void warnWithCause(Exception t, String message, Object... args) {
    TREE_OF_SOULS.warnWithCause(t, message, args);
  }

  /** Log a warning message with optional format args. */
  public static void warn(String message, Object... args) {
    TREE_OF_SOULS.warn(message, args);
  }

  /**
   * Logs only the throwable, with no message or format args.
   */
  public static void warnThrowable(Throwable t) {
    TREE_OF_SOULS.warnThrowable(t);
  }

  /** Log an error exception and a message with optional format args. */
  public static void errorWithCause(Throwable t, String message, Object... args) {
    TREE_OF_SOULS.errorWithCause(t, message, args);
  }

  /** Log an error message with optional format args. */
  public static void error(String message, Object... args) {
    TREE_OF_SOULS.error(message, args);
  }


  /** Add new {@linkplain LogTree trees} to the forest. */
  public static void plant(LogTree... trees) {
    // All trees are checked before any is added. A null or self-reference anywhere leaves the
    // forest unchanged.
    for (LogTree tree : trees) {
      // A null element throws NullPointerException, and a null varargs array itself throws when
      // the loop reads it.
      if (tree == null) {
        throw new NullPointerException("trees contains null");
      }
      // The check compares identity, so only the TREE_OF_SOULS instance itself is refused.
      if (tree == TREE_OF_SOULS) {
        throw new IllegalArgumentException("Cannot plant Timber into itself.");
      }
    }
    // The list and the snapshot are updated under the same lock, so the snapshot always matches
    // the list.
    synchronized (TREES) {
      // Duplicates are not filtered, so planting the same tree twice lists it twice.
      Collections.addAll(TREES, trees);
      // The array is rebuilt from the whole list. For example, planting two trees onto three gives
      // a new five-element array, and snapshots read earlier stay unchanged.
      Logger.trees = TREES.toArray(new LogTree[TREES.size()]);
    }
  }
}
