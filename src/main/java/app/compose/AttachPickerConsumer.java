/*
 * Rx consumer that, on any event, starts a picker from the compose activity and asks for its
 * result under a request code chosen by kind. Kind 0 opens a chooser for several images that need
 * not be stored locally, returning under code 2; any other kind opens a phone-number chooser under
 * code 3. The activity's result handling tells the two apart only by these codes.
 */
package app.compose;

import android.content.Intent;

import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

import io.reactivex.functions.Consumer;

public final class AttachPickerConsumer implements Consumer {
    public final ContactOption view;
    public final int kind;

    public AttachPickerConsumer(ContactOption view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        ContactOption contactOption = this.view;
        switch (kind) {
            case 0:
                com.google.gson.internal.p_2.i(contactOption, "$view");
                ComposeActivity composeActivity = (ComposeActivity) contactOption;
                // ALLOW_MULTIPLE lets the user return several images in one pick, and LOCAL_ONLY
                // false also admits images that are not on the device.
                Intent putExtra = new Intent("android.intent.action.PICK").putExtra("android.intent.extra.ALLOW_MULTIPLE", true).addFlags(64).putExtra("android.intent.extra.LOCAL_ONLY", false).addFlags(1).setType("image/*");
                com.google.gson.internal.p_2.h(putExtra, "setType(...)");
                composeActivity.startActivityForResult(Intent.createChooser(putExtra, (CharSequence) null), 2);
                return;
            default:
                com.google.gson.internal.p_2.i(contactOption, "$view");
                ComposeActivity composeActivity2 = (ComposeActivity) contactOption;
                // The phone_v2 directory type limits the picker to phone-number rows rather than
                // whole contact entries.
                Intent type = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
                com.google.gson.internal.p_2.h(type, "setType(...)");
                composeActivity2.startActivityForResult(Intent.createChooser(type, (CharSequence) null), 3);
                return;
        }
    }
}
