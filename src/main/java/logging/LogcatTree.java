package logging;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A {@link LogTree LogTree} that writes to logcat and infers the tag from the calling class.
 */
public class LogcatTree extends LogTree {
  /**
   * Longer messages are split in log() into pieces of at most this many characters.
   */
  private static final int MAX_LOG_LENGTH = 4000;
  /**
   * Inferred tags are cut to this many characters.
   */
  private static final int MAX_TAG_LENGTH = 23;
  /**
   * Counted outward from getTag's own frame. Adding or removing a wrapper method between the
   * logging caller and getTag changes which class becomes the tag.
   */
  private static final int CALL_STACK_INDEX = 5;
  public static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

  /**
   * Returns the explicit tag if one was set. Otherwise uses the calling class name without any
   * anonymous class suffixes (e.g., {@code Foo$1} becomes {@code Foo}), cut to 23 characters.
   */
  @Override public final String getTag() {
    String tag = super.getTag();
    if (tag != null) {
      return tag;
    }

    // Calling synthetic stack trace
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    if (stackTrace.length <= CALL_STACK_INDEX) {
      throw new IllegalStateException(
          "Synthetic stacktrace didn't have enough elements: are you using proguard?");
    }

    String fullClassName = stackTrace[CALL_STACK_INDEX].getClassName();
    Matcher matcher = ANONYMOUS_CLASS.matcher(fullClassName);
    // The pattern strips every trailing anonymous suffix. For example, "a.b.Foo$1$2" becomes
    // "a.b.Foo" and then "Foo".
    if (matcher.find()) {
      fullClassName = matcher.replaceAll("");
    }
    String simpleClassName =  fullClassName.substring(fullClassName.lastIndexOf('.') + 1);

    if (simpleClassName.length() > MAX_TAG_LENGTH) {
      return simpleClassName.substring(0, MAX_TAG_LENGTH);
    }
    return simpleClassName;
  }

  @Override public void log(int priority, String tag, Throwable t, String message) {
    // A message of exactly 4000 characters takes the split path, but it still comes out as one
    // piece.
    if (message.length() < MAX_LOG_LENGTH) {
      if (priority == Log.ASSERT) {
        Log.wtf(tag, message);
      } else {
        Log.println(priority, tag, message);
      }
      return;
    }

    // Split by line, then ensure each line can fit into Log's maximum length.
    for (int i = 0, length = message.length(); i < length; i++) {
      int newline = message.indexOf('\n', i);
      newline = newline != -1 ? newline : length;
      do {
        int end = Math.min(newline, i + MAX_LOG_LENGTH);
        String part = message.substring(i, end);
        if (priority == Log.ASSERT) {
          Log.wtf(tag, part);
        } else {
          Log.println(priority, tag, part);
        }
        i = end;
      } while (i < newline);
    }
  }
}
