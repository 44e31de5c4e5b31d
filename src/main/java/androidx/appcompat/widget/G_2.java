/*
 * Static helper whose e builds an Icon from the app's ic_shortcut_person drawable; it holds no
 * state and cannot be instantiated.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Icon;

/** The shrunk helper of the conversation shortcuts: e is the icon of one that has no photo. */
public final class G_2 {
    private G_2() {
    }

    public static Icon e(Context context) {
        return Icon.createWithResource(context, com.belmerel.emoji.sms.R.drawable.ic_shortcut_person);
    }
}
