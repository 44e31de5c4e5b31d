/*
 * Formats a millisecond duration as minutes and two-digit seconds and writes it into the ChatView
 * held by the bound row's binding.
 */
package app.fonts;

import app.binding.BindingDialog;
import app.chat.render.ChatViewHolder;
import app.functions.OneArgFunction;
import app.list.ViewHolderBase;

import com.belmerel.emoji.sms.common.widget.ChatView;

import java.util.Locale;

/**
 * A callback bound to one list row. Kind 2 is the audio part's row: it shows the sound's duration
 * (milliseconds) as minutes and seconds in the row's ChatView, for example 83000 as "1:23".
 */
public final class HolderCallback implements OneArgFunction {
    public final ViewHolderBase holder;
    public final int kind;

    public HolderCallback(ViewHolderBase holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // holder must be a ChatViewHolder whose binding's child is a ChatView, or these casts
        // throw ClassCastException.
        BindingDialog binding = ((ChatViewHolder) this.holder).binding;
        // Integer division truncates, so 5999 shows as "0:05", and minutes have no cap: 3725000
        // gives "62:05".
        long seconds = ((Number) obj).longValue() / 1000;
        ((ChatView) binding.child).setTextTime(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        return kotlin.Unit.INSTANCE;
    }
}
