/*
 * Serves one composer value per instance, chosen by kind. Except for kind 1, the provider yields
 * the ComposeActivity, and each get() reads that activity's current intent again, so a later call
 * sees a replaced intent. Absent extras become empty values rather than null: an empty string, an
 * empty list or 0.
 */
package app.compose;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The composer's bindings, read from its intent: kind 0 the addresses (the "address" extra, the
 * "addresses" list, or the recipients of an sms:/smsto: uri), 2 the search query ("query"), 3 the
 * shared attachments (EXTRA_STREAM), 4 the shared text (EXTRA_TEXT, else "sms_body"), 5 the thread
 * ("threadId", 0 for a new conversation); kind 1 its view model, from the provider.
 */
public final class ComposeModuleProvider implements app.factory.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ComposeModuleProvider(Object module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 1 returns the provider's own value untouched; only the other kinds need that value
        // to be a ComposeActivity.
        if (kind == 1) {
            return provider.get();
        }
        Intent intent = ((ComposeActivity) provider.get()).getIntent();
        switch (kind) {
            case 0:
                return addresses(intent);
            case 2:
                String query = intent.getStringExtra("query");
                return query != null ? query : "";
            case 3:
                List<Object> attachments = new ArrayList<>();
                ArrayList<Parcelable> stream = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                // When EXTRA_STREAM holds one Parcelable rather than a list, the list read comes
                // back null. The single item is then wrapped in a one-item list, so one shared
                // file and many shared files take the same path below.
                if (stream == null && intent.getParcelableExtra(Intent.EXTRA_STREAM) != null) {
                    stream = new ArrayList<>(Arrays.asList((Parcelable) intent.getParcelableExtra(Intent.EXTRA_STREAM)));
                }
                // The shared files are the composer's attachments (what the picker gives too)
                for (Parcelable uri : stream == null ? new ArrayList<Parcelable>() : stream) {
                    // Every item is cast to Uri, so a stream holding any other kind of Parcelable
                    // fails here.
                    attachments.add(new app.mapping.ConversationRequest((Uri) uri, false, null));
                }
                return attachments;
            case 4:
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (text == null) {
                    text = intent.getStringExtra("sms_body");
                }
                // EXTRA_TEXT wins over sms_body when both are present.
                return text != null ? text : "";
            default:
                // Kind 5 and any kind not handled above end here; a missing threadId gives 0,
                // meaning a new conversation.
                return intent.getLongExtra("threadId", 0L);
        }
    }

    /**
     * Only the first source present counts: an address extra hides the list, and either one hides
     * the data uri.
     */
    private static List<String> addresses(Intent intent) {
        List<String> addresses = new ArrayList<>();
        String address = intent.getStringExtra("address");
        ArrayList<String> list = intent.getStringArrayListExtra("addresses");
        Uri data = intent.getData();
        if (address != null) {
            addresses.add(address);
        } else if (list != null) {
            addresses.addAll(list);
        } else if (data != null && data.getSchemeSpecificPart() != null) {
            // Example: smsto:555-1234;555-5678?body=hi keeps the part before the ?, which is
            // 555-1234;555-5678, and splits it on ; or , into two numbers. A blank entry, as in
            // "a, ,b", is trimmed and dropped.
            String recipients = data.getSchemeSpecificPart().split("\\?")[0];
            for (String recipient : Arrays.asList(recipients.split("[;,]"))) {
                if (!recipient.trim().isEmpty()) {
                    addresses.add(recipient.trim());
                }
            }
        }
        return addresses;
    }
}
