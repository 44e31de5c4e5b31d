package datashare;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the call-blocking app's data-share library (not served): that app's block list is
 * its content provider; entries go to it through the content resolver, and answer nothing where
 * the app isn't installed.
 */
public final class BlockListProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.callcontrol.datashare/blocklist");
    public static final Uri LOOKUP_URI = Uri.parse("content://com.callcontrol.datashare/lookup");

    private BlockListProvider() {
    }

    /** Puts each entry on the block list or takes it off; gives how many the provider took. */
    public static int updateEntries(Context context, List<AddressEntry> entries) {
        ContentValues[] values = new ContentValues[entries.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new ContentValues();
            values[i].put("phone_number", entries.get(i).address);
            values[i].put("blocked", entries.get(i).blocked ? 1 : 0);
        }
        return context.getContentResolver().bulkInsert(CONTENT_URI, values);
    }

    /** Whether an activity takes this intent. */
    public static boolean canResolve(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }
}
