package logging;

import android.util.Log;

import text.Strings;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class LogTree {
  /** Log a verbose message with optional format args. */
  public void verbose(String message, Object... args) {
    prepareLog(Log.VERBOSE, null, message, args);
  }

  /** Log a debug message with optional format args. */
  public void debug(String message, Object... args) {
    prepareLog(Log.DEBUG, null, message, args);
  }

  /** Log an info message with optional format args. */
  public void info(String message, Object... args) {
    prepareLog(Log.INFO, null, message, args);
  }

  /** Log a warning message with optional format args. */
  public void warn(String message, Object... args) {
    prepareLog(Log.WARN, null, message, args);
  }

  /** Log a warning exception. */
  public void warnWithCause(Exception t, String message, Object... args) {
    prepareLog(Log.WARN, t, message, args);
  }

  public void warnThrowable(Throwable t) {
    prepareLog(Log.WARN, t, null);
  }

  /** Log an error message with optional format args. */
  public void error(String message, Object... args) {
    prepareLog(Log.ERROR, null, message, args);
  }

  public void errorThrowable(Exception t) {
    prepareLog(Log.ERROR, t, null);
  }

  /** Log an error exception and a message with optional format args. */
  public void errorWithCause(Throwable t, String message, Object... args) {
    prepareLog(Log.ERROR, t, message, args);
  }

  public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

  /** Returns the tag set for the current thread, clearing it, or null if none was set. */
  public String getTag() {
    // The tag is per thread and good for one message only. Each read removes it, so it never
    // sticks to later calls.
    String tag = explicitTag.get();
    if (tag != null) {
      explicitTag.remove();
    }
    return tag;
  }

  public final void prepareLog(int priority, Throwable t, String message, Object... args) {
    // Consume the tag first so it is not left over for the next message.
    String tag = getTag();

    // An empty message counts as null. With no throwable as well, nothing is logged.
    if (message != null && message.length() == 0) {
      message = null;
    }
    if (message == null) {
      if (t == null) {
        return; // Swallow message if it's null and there's no throwable.
      }
      // When there is only a throwable, its stack trace becomes the whole message.
      StringWriter sw = new StringWriter(256);
      PrintWriter pw = new PrintWriter(sw, false);
      t.printStackTrace(pw);
      pw.flush();
      message = sw.toString();
    } else {
      // Messages are formatted only when args are given. Text containing '%' with no args is
      // passed through unformatted.
      if (args.length > 0) {
        message = String.format(message, args);
      }
      if (t != null) {
        StringBuilder sb;
        // With both a message and a throwable, the stack trace text is appended after the message.
        sb = Strings.builder(message, "\n");
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        sb.append(sw.toString());
        message = sb.toString();
      }
    }

    log(priority, tag, t, message);
  }

  /**
   * Write a log message to its destination. Called for all level-specific methods by default.
   *
   * @param priority Log level. See {@link Log} for constants.
   * @param tag     Explicit or inferred tag. May be {@code null}.
   * @param t       An exception to log. May be {@code null}.
   * @param message Formatted log message.
   */
  public abstract void log(int priority, String tag, Throwable t, String message);
}
