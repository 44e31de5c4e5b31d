/*
 * A Runnable, so one log line can be written on an executor rather than the caller's thread. The
 * directory comes from the files dir of the tree's preferences' context.
 */
package app.avatar;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends one log line (the message already holds any stack trace) to the day's file under the
 * app's files directory (logs/yyyy-MM-dd.log). A failed write is dropped.
 */
public final class LogTask implements Runnable {
    public final int priority;
    public final String tag;
    public final String message;
    public final Throwable throwable;
    public final PrefsLogTree tree;

    public LogTask(int priority, String tag, String message, Throwable throwable, PrefsLogTree tree) {
        this.priority = priority;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
        this.tree = tree;
    }

    @Override
    public void run() {
        // One Date serves both the file name and the line's time, so a line written at midnight
        // still lands in the file of the day it shows.
        Date now = new Date();
        File dir = new File(tree.prefs.context.getFilesDir(), "logs");
        dir.mkdirs();
        // Locale.US keeps the digits in file names and times ASCII whatever the phone's locale, so
        // the daily files sort by name.
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        String level;
        switch (priority) {
            case Log.VERBOSE: level = "V"; break;
            case Log.DEBUG: level = "D"; break;
            case Log.INFO: level = "I"; break;
            case Log.WARN: level = "W"; break;
            case Log.ERROR: level = "E"; break;
            // ASSERT and any unknown priority are both written as A.
            default: level = "A"; break;
        }
        StringBuilder line = new StringBuilder()
                .append(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now))
                .append(' ').append(level).append('/').append(tag).append(": ").append(message).append('\n');
        // true opens the file in append mode, so a day's lines collect in one file.
        // Try-with-resources closes the writer even when the write throws.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line.toString());
        } catch (Exception ignored) {
        }
    }
}
