/*
 * Serves threads, canonical addresses, thread lookup and the combined message view from
 * PhoneDatabase, and deleting a thread removes its messages first.
 */
package phoneproviders;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Stand-in for the phone's conversations provider (authority "mms-sms"; see TableProvider): the
 * threads (content://mms-sms/conversations), a thread's deletion with its messages
 * (content://mms-sms/conversations/#), the canonical addresses (content://mms-sms/canonical-addresses
 * and canonical-address/#) and the thread of a set of recipients, made when there is none
 * (content://mms-sms/threadID?recipient=...), and all SMS and MMS together, told apart by their
 * transport_type (content://mms-sms/complete-conversations).
 */
public class MmsSmsProvider extends TableProvider {

    public MmsSmsProvider() {
        matcher.addURI("mms-sms", "conversations", 0);
        matcher.addURI("mms-sms", "conversations/#", 1);
        matcher.addURI("mms-sms", "canonical-addresses", 2);
        matcher.addURI("mms-sms", "canonical-address/#", 3);
        matcher.addURI("mms-sms", "threadID", 4);
        matcher.addURI("mms-sms", "complete-conversations", 5);
    }

    @Override
    protected Target target(Uri uri) {
        switch (matcher.match(uri)) {
            case 0:
                // Gives the bare threads rows, which Android's provider gives only with
                // simple=true; without it, Android gives each thread's newest message.
                return table("threads");
            case 1:
                return row("threads", uri);
            case 2:
                return table("canonical_addresses");
            case 3:
                return row("canonical_addresses", uri);
            case 5:
                return table("complete_conversations");
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (matcher.match(uri) != 4) {
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        cursor.addRow(new Object[]{PhoneDatabase.threadId(db(), uri.getQueryParameters("recipient"))});
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (matcher.match(uri) == 1) {
            String[] thread = {uri.getLastPathSegment()};
            db().delete("sms", "thread_id = ?", thread);
            db().delete("part", "mid IN (SELECT _id FROM pdu WHERE thread_id = ?)", thread);
            db().delete("addr", "msg_id IN (SELECT _id FROM pdu WHERE thread_id = ?)", thread);
            db().delete("pdu", "thread_id = ?", thread);
        }
        return super.delete(uri, selection, selectionArgs);
    }
}
