/*
 * Maps each known URI to a table and an added selection, then runs queries and writes there,
 * recounting threads and notifying observers after each change.
 */
package phoneproviders;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Base of the stand-ins for the phone's SMS, MMS, conversations and contacts providers (see
 * PhoneDatabase): each URI that a provider knows names a table or view of the shared database and
 * a selection that the URI adds (a row id, a box). Queries, inserts, updates and deletes run on
 * that table with the caller's own selection; a change recounts the threads and is told to the
 * observers of the URI and of the conversations.
 */
public abstract class TableProvider extends ContentProvider {
    static final Uri CONVERSATIONS = Uri.parse("content://mms-sms/");

    protected final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    /** What a matched URI names. */
    protected static final class Target {
        final String table;
        final String selection;
        final String[] args;
        final ContentValues defaults;

        Target(String table, String selection, String[] args, ContentValues defaults) {
            this.table = table;
            this.selection = selection;
            this.args = args;
            this.defaults = defaults;
        }
    }

    /** The target of this URI, or null when the provider doesn't know it. */
    protected abstract Target target(Uri uri);

    protected static Target table(String table) {
        return new Target(table, null, null, null);
    }

    protected static Target row(String table, Uri uri) {
        return new Target(table, "_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    protected static Target where(String table, String column, String value) {
        ContentValues defaults = new ContentValues();
        defaults.put(column, value);
        return new Target(table, column + " = ?", new String[]{value}, defaults);
    }

    protected SQLiteDatabase db() {
        return PhoneDatabase.get(getContext());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // This always gives null, unlike Android's SMS, MMS and contacts providers, which give a
        // MIME type for each URI they know.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target target = target(uri);
        if (target == null) {
            return null;
        }
        Cursor cursor = db().query(target.table, projection, and(selection, target.selection),
                concat(selectionArgs, target.args), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target target = target(uri);
        if (target == null) {
            return null;
        }
        ContentValues row = new ContentValues();
        if (target.defaults != null) {
            row.putAll(target.defaults);
        }
        if (values != null) {
            row.putAll(values);
        }
        prepare(target.table, row);
        long id = db().insert(target.table, null, row);
        if (id < 0) {
            return null;
        }
        changed(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Fills what the phone's provider fills itself on insert; nothing by default. */
    protected void prepare(String table, ContentValues values) {
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = target(uri);
        if (target == null) {
            return 0;
        }
        int count = db().update(target.table, values, and(selection, target.selection), concat(selectionArgs, target.args));
        if (count > 0) {
            changed(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = target(uri);
        if (target == null) {
            return 0;
        }
        int count = db().delete(target.table, and(selection, target.selection), concat(selectionArgs, target.args));
        if (count > 0) {
            changed(uri);
        }
        return count;
    }

    protected void changed(Uri uri) {
        PhoneDatabase.refreshThreads(db());
        getContext().getContentResolver().notifyChange(uri, null);
        getContext().getContentResolver().notifyChange(CONVERSATIONS, null);
    }

    static String and(String a, String b) {
        if (a == null || a.isEmpty()) {
            return b;
        }
        return b == null ? a : "(" + a + ") AND (" + b + ")";
    }

    static String[] concat(String[] a, String[] b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
