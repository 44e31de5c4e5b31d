/*
 * Serves MMS messages, their parts and their addresses from the shared PhoneDatabase, and each box
 * is a selection on msg_box.
 */
package phoneproviders;

import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the phone's MMS provider (authority "mms"; see TableProvider): content://mms, its
 * boxes (inbox, sent, drafts, outbox) and single messages, a message's parts
 * (content://mms/#/part) and addresses (content://mms/#/addr), and all parts (content://mms/part).
 * A part's data is read from the file that its _data names (content://mms/part/#).
 */
public class MmsProvider extends TableProvider {
    private static final String[] BOXES = {"inbox", "sent", "drafts", "outbox"};

    public MmsProvider() {
        matcher.addURI("mms", null, 0);
        matcher.addURI("mms", "#", 1);
        matcher.addURI("mms", "#/part", 2);
        matcher.addURI("mms", "#/addr", 3);
        matcher.addURI("mms", "part", 4);
        matcher.addURI("mms", "part/#", 5);
        for (int box = 0; box < BOXES.length; box++) {
            matcher.addURI("mms", BOXES[box], 10 + box + 1);
            matcher.addURI("mms", BOXES[box] + "/#", 1);
        }
    }

    @Override
    protected Target target(Uri uri) {
        int match = matcher.match(uri);
        switch (match) {
            case 0:
                return table("pdu");
            case 1:
                return row("pdu", uri);
            case 2:
                return where("part", "mid", uri.getPathSegments().get(0));
            case 3:
                return where("addr", "msg_id", uri.getPathSegments().get(0));
            case 4:
                return table("part");
            case 5:
                return row("part", uri);
            default:
                return match > 10 ? where("pdu", "msg_box", String.valueOf(match - 10)) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (matcher.match(uri) != 5) {
            throw new FileNotFoundException(uri.toString());
        }
        String path = null;
        try (Cursor cursor = db().query("part", new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // The file always opens read-only, whatever the mode, unlike Android's MMS provider, which
        // opens parts in the mode asked.
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
