/*
 * Pairs a context with a file name to locate the stored JSON; this object does no reading itself.
 */
package app.storage;

import android.content.Context;

/** A JSON object kept in one of the app's private files (BackgroundTask 1 reads it). */
public final class JsonFileStore {
    public final Context context;
    public final String fileName;

    public JsonFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
