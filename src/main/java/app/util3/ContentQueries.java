/*
 * Runs a content-resolver query with no selection or selection arguments and returns its cursor,
 * or null when the query throws SQLiteException; mask bit 32 replaces the sort order with null and
 * bit 64 makes that exception get logged.
 */
package app.util3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.google.gson.internal.p_2;

import logging.Logger;

public final class ContentQueries {
    // Bits 0x20 and 0x40 of the mask mark arguments left at their defaults.
    public static Cursor query(Context context, Uri uri, String[] projection, String sortOrder, int mask) {
        Cursor cursor = null;
        if ((mask & 32) != 0) {
            sortOrder = null;
        }
        boolean report = (mask & 64) != 0;
        p_2.i(context, "context");
        try {
            // Only SQLiteException is caught here; any other exception from the resolver reaches
            // the caller.
            cursor = context.getContentResolver().query(uri, projection, null, null, sortOrder);
        } catch (SQLiteException e) {
            if (report) {
                Logger.warnThrowable(e);
            }
        }
        return cursor;
    }
}
