/*
 * Renders MMS audio parts inside a list row whose layout holds a single ChatView. bind applies the
 * current ComposeTheme and bubble gradients to that view and points its sound drawing at the
 * part's URI. It then recolours the view's label for sent versus received and sets the bubble's
 * group position. Finally it processes the URI off the main thread and hands the result to the
 * holder on the main thread. The theme lives in a field that setTheme replaces, so a new theme
 * reaches each row at its next bind.
 */
package app.chat.render;

import app.avatar.AvatarColorPalette;
import app.avatar.ComposeTheme;
import app.binding.BindingDialog;
import app.callbacks.DispatchingAction;
import app.compose.TypedResultMapper;
import app.data.DataConstants;
import app.fonts.HolderCallback;
import app.installations.UiTaskRunner;
import app.intents.ActionClickListener;
import app.list.ViewHolderBase;
import model.MmsPart;
import model.Message;
import app.ui2.BubbleDrawer;
import app.ui2.GroupPosition;
import app.util.SharedUtils;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.media3.ui.l_2;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.ChatView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.belmerel.emoji.sms.R;

public final class AudioMessageRenderer extends MessageRenderer {
    public final Context context;

    public final int layoutId = R.layout.mms_audio_list_item;
    public ComposeTheme theme;

    /**
     * The starting theme is built from the palette alone; later themes arrive through setTheme.
     */
    public AudioMessageRenderer(Context context, AvatarColorPalette avatarColorPalette) {
        p_2.i(avatarColorPalette, "colors");
        p_2.i(context, "context");
        this.context = context;
        this.theme = new ComposeTheme(avatarColorPalette, null);
    }

    @Override
    public final void bind(ViewHolderBase viewHolderBase, MmsPart messagePart, Message messageRecord, boolean groupedWithPrevious, boolean groupedWithNext) {
        p_2.i(messagePart, "part");
        // The holder must be a ChatViewHolder, otherwise the cast throws ClassCastException; its
        // binding's child is the ChatView that every later step reads again.
        BindingDialog bindingDialog = ((ChatViewHolder) viewHolderBase).binding;
        ChatView chatView = (ChatView) bindingDialog.child;
        ComposeTheme composeTheme = this.theme;
        chatView.getClass();
        p_2.i(composeTheme, "themeCompose");
        BubbleDrawer chatDraw = chatView.getChatDraw();
        chatDraw.getClass();
        // The style is assigned before the gradients are set, and both come from the same theme
        // field read during this call.
        chatDraw.style = composeTheme;
        chatView.setUpGradientSentBubble((int[]) this.theme.onSurfaceColor.getValue());
        chatView.setUpGradientReceivedBubble((int[]) this.theme.dividerColor.getValue());
        chatView.setEnableSoundDraw(true, messagePart.getUri());
        // clear the label and switch the paints between the sent and received look
        ChatView labelView = (ChatView) bindingDialog.child;
        boolean outgoing = messageRecord.isOutgoing();
        BubbleDrawer labelDraw = labelView.getChatDraw();
        TextView textView = labelDraw.view;
        // If the draw has no TextView, bind ends with an exception before any paint colour or
        // alignment changes.
        if (textView == null) {
            p_2.R("view");
            throw null;
        }
        textView.setText("");
        Paint bubblePaint = labelDraw.borderPaint;
        Paint textPaint = labelDraw.textPaint;
        int bubbleColor;
        // Sent messages get opaque black text (-16777216 is 0xFF000000) on the sent text colour
        // (ChatView.setTextColorSent keeps it in incomingTextColor). Received messages get opaque
        // white text (-1) on the received one (outgoingTextColor).
        if (outgoing) {
            labelDraw.isRightAligned = true;
            textPaint.setColor(-16777216);
            bubbleColor = labelDraw.incomingTextColor;
        } else {
            labelDraw.isRightAligned = false;
            textPaint.setColor(-1);
            bubbleColor = labelDraw.outgoingTextColor;
        }
        bubblePaint.setColor(bubbleColor);
        // Runs only after both paints and the alignment are set, so it sees the new values.
        labelDraw.viewRunnable.run();
        ChatView chatView2 = (ChatView) bindingDialog.child;
        p_2.h(chatView2, "txtSoundMms");
        // Trace of the position choice: previous=false, next=true gives FIRST; both true gives
        // MIDDLE; both false gives FA; previous=true, next=false gives END.
        chatView2.setPositionAndSend(!groupedWithPrevious && groupedWithNext ? GroupPosition.FIRST : (groupedWithPrevious && groupedWithNext) ? GroupPosition.MIDDLE : (!groupedWithPrevious || groupedWithNext) ? GroupPosition.FA : GroupPosition.END, messageRecord.isOutgoing());
        chatView2.post(new UiTaskRunner(2, chatView2));
        chatView2.setOnClickListener(new l_2(13, viewHolderBase));
        // The URI is mapped and filtered on the computation scheduler. Only values that pass
        // EmojiPresenter.RESULT_FILTER reach the holder callback, on the main thread, while errors
        // go to EmojiPresenter.ERROR_HANDLER. Each bind starts its own subscription.
        SharedUtils.mapAndFilterObservable(Observable.just(messagePart.getUri()).map(new TypedResultMapper(10, new DispatchingAction(27, this))), EmojiPresenter.RESULT_FILTER).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedConsumer(2, new HolderCallback(viewHolderBase, 2)), new IndexedConsumer(3, EmojiPresenter.ERROR_HANDLER));
        // This listener covers the whole row and is separate from the one set on the ChatView
        // above.
        viewHolderBase.itemView.setOnClickListener(new ActionClickListener(14, this, messagePart));
    }

    @Override
    public final int getViewType() {
        // The layout resource id doubles as the view type, so each renderer needs its own layout.
        return this.layoutId;
    }

    @Override
    public final boolean isSupported(MmsPart messagePart) {
        p_2.i(messagePart, "part");
        String mimeType = messagePart.getMimeType();
        int defaultValue = DataConstants.DEFAULT_VALUE;
        // The prefix test is case-sensitive: "audio/amr" matches, while a null type or "AUDIO/amr"
        // returns false.
        return mimeType != null && mimeType.startsWith("audio/");
    }

    @Override
    public final void setTheme(ComposeTheme composeTheme) {
        this.theme = composeTheme;
    }
}
