/*
 * Routes logging calls according to a mode fixed at construction. In mode 1 every level-specific
 * method fans the call out to each tree in Logger.trees and returns. For any other mode those
 * methods defer to the LogTree base behaviour, except warnWithCause, which calls prepareLog
 * itself. The low-level log method works the other way round: it does nothing in mode 0 and throws
 * AssertionError for every other mode, including 1.
 */
package app.avatar;

import logging.LogTree;
import logging.Logger;

// Mode 1 forwards every call to all registered trees; mode 0 drops log output.
public final class BroadcastLogTree extends LogTree {

  /**
   * Read by every override; being final, a tree's routing cannot change after construction.
   */
  public final int mode;

  /**
   * Any int is accepted, but only 0 and 1 have their own branches: other values take the fall-back
   * path in the level methods and throw in log.
   */
  public BroadcastLogTree(final int mode) {
    this.mode = mode;
  }

  @Override
  public final void verbose(String message, Object... args) {
    switch (mode) {
      case 1: {
        // Logger.trees is read at call time, so trees added or removed later are seen by the next
        // call; the same message and args array are passed to each tree.
        for (LogTree tree : Logger.trees) {
          tree.verbose(message, args);
        }
        return;
      }
      default:
        super.verbose(message, args);
        return;
    }
  }

  @Override
  public final void errorThrowable(Exception e) {
    switch (mode) {
      case 1: {
        for (LogTree tree : Logger.trees) {
          tree.errorThrowable(e);
        }
        return;
      }
      default:
        super.errorThrowable(e);
        return;
    }
  }

  @Override
  public final void debug(String message, Object... args) {
    switch (mode) {
      case 1: {
        for (LogTree tree : Logger.trees) {
          tree.debug(message, args);
        }
        return;
      }
      default:
        super.debug(message, args);
        return;
    }
  }

  @Override
  public final void errorWithCause(Throwable t, String message, Object... args) {
    switch (mode) {
      case 1: {
        for (LogTree tree : Logger.trees) {
          tree.errorWithCause(t, message, args);
        }
        return;
      }
      default:
        super.errorWithCause(t, message, args);
        return;
    }
  }

  @Override
  public final void info(String message, Object... args) {
    switch (mode) {
      case 1: {
        for (LogTree tree : Logger.trees) {
          tree.info(message, args);
        }
        return;
      }
      default:
        super.info(message, args);
        return;
    }
  }

  @Override
  public final void log(int priority, String tag, Throwable t, String message) {
    switch (mode) {
      // Calls that reach log in mode 0 end here silently; the mode 1 overrides never call the base
      // methods, so reaching log in that mode throws.
      case 0:
        return; // no-op
      default:
        throw new AssertionError("Missing override for log method.");
    }
  }

  @Override
  public final void warn(String message, Object... args) {
    switch (mode) {
      case 1: {
        for (LogTree tree : Logger.trees) {
          tree.warn(message, args);
        }
        return;
      }
      default:
        super.warn(message, args);
        return;
    }
  }

  @Override
  public final void warnWithCause(Exception e, String message, Object... args) {
    switch (mode) {
      case 1: {
        for (LogTree tree : Logger.trees) {
          tree.warnWithCause(e, message, args);
        }
        return;
      }
      default:
        // Unlike the other overrides, this one calls prepareLog directly instead of the base
        // warn.
        prepareLog(5, e, message, args);
        return;
    }
  }

  @Override
  public final void error(String message, Object... args) {
    switch (mode) {
      case 1: {
        for (LogTree tree : Logger.trees) {
          tree.error(message, args);
        }
        return;
      }
      default:
        super.error(message, args);
        return;
    }
  }

  @Override
  public final void warnThrowable(Throwable t) {
    switch (mode) {
      case 1: {
        for (LogTree tree : Logger.trees) {
          tree.warnThrowable(t);
        }
        return;
      }
      default:
        super.warnThrowable(t);
        return;
    }
  }
}
