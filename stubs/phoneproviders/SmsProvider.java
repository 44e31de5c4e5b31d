/*
 * Serves SMS rows of the shared PhoneDatabase, and each box is a selection on type that inserts
 * into that box also set.
 */
package phoneproviders;

import android.content.ContentValues;
import android.net.Uri;

import java.util.Collections;

/**
 * Stand-in for the phone's SMS provider (authority "sms"; see TableProvider): content://sms, its
 * boxes (inbox, sent, draft, outbox, failed, queued) and single messages. An insert without a
 * thread is threaded by its address, and is dated now when it has no date.
 */
public class SmsProvider extends TableProvider {
    private static final String[] BOXES = {"inbox", "sent", "draft", "outbox", "failed", "queued"};

    public SmsProvider() {
        matcher.addURI("sms", null, 0);
        matcher.addURI("sms", "#", 1);
        for (int box = 0; box < BOXES.length; box++) {
            matcher.addURI("sms", BOXES[box], 10 + box + 1);
            matcher.addURI("sms", BOXES[box] + "/#", 1);
        }
    }

    @Override
    protected Target target(Uri uri) {
        int match = matcher.match(uri);
        if (match == 0) {
            return table("sms");
        }
        if (match == 1) {
            return row("sms", uri);
        }
        return match > 10 ? where("sms", "type", String.valueOf(match - 10)) : null;
    }

    @Override
    protected void prepare(String table, ContentValues values) {
        if (!values.containsKey("date")) {
            values.put("date", System.currentTimeMillis());
        }
        if (values.getAsLong("thread_id") == null && values.getAsString("address") != null) {
            values.put("thread_id", PhoneDatabase.threadId(db(), Collections.singletonList(values.getAsString("address"))));
        }
    }
}
