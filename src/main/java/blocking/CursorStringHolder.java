/*
 * Keeps column 0 of the cursor's current row as a String, or null when that column is NULL.
 */
package blocking;

import android.database.Cursor;

import com.google.gson.internal.p_2;

public final class CursorStringHolder {
    public final String value;

    public CursorStringHolder(Cursor cursor) {
        p_2.i(cursor, "cursor");
        this.value = cursor.isNull(0) ? null : cursor.getString(0);
    }
}
