/*
 * Renders picture parts. bind picks the bubble shape from the message's direction and its place in
 * a run of grouped messages, then loads the part's URI into the bubble view through Glide.
 * isSupported defers wholly to a shared predicate, and the theme plays no part.
 */
package app.chat.render;

import app.avatar.AvatarColorPalette;
import app.avatar.ComposeTheme;
import app.intents.ActionClickListener;
import app.list.ViewHolderBase;
import model.MmsPart;
import model.Message;
import app.ui2.BubblePosition;
import app.util3.WidgetRequestBuilder;
import app.util3.WidgetRequestManager;

import android.content.Context;
import android.widget.ImageView;

import com.belmerel.emoji.sms.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.j_2;
import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.BubbleImageView;

/**
 * Renders a picture part as an image bubble filled with the part's URI, like the video renderer
 * but without the play mark. The whole row opens the part on click (ActionClickListener 12).
 */
public final class ImageMessageRenderer extends MessageRenderer {
    public final Context context;

    public final int layoutId = R.layout.mms_image_list_item;

    public ImageMessageRenderer(Context context, AvatarColorPalette avatarColorPalette) {
        p_2.i(avatarColorPalette, "colors");
        p_2.i(context, "context");
        this.context = context;
    }

    @Override
    public final void bind(ViewHolderBase viewHolderBase, MmsPart messagePart, Message messageRecord, boolean groupedWithPrevious, boolean groupedWithNext) {
        BubblePosition bubblePosition;
        p_2.i(messagePart, "part");
        IE binding = ((BubbleImageHolder) viewHolderBase).binding;
        ImageView imageView = (ImageView) binding.j;
        o1_2.n0(imageView, false);
        // The listener goes on the whole row, so a tap anywhere on it reaches ActionClickListener
        // kind 12 with this part.
        viewHolderBase.itemView.setOnClickListener(new ActionClickListener(12, this, messagePart));
        BubbleImageView bubbleImageView = (BubbleImageView) binding.f;
        // Only a next neighbour gives FIRST, both neighbours give MIDDLE, only a previous
        // neighbour gives LAST, and neither gives ONLY, which is the same for both directions. For
        // example, an outgoing message grouped with the one before but not the one after gets
        // OUT_LAST.
        if (!groupedWithPrevious && groupedWithNext) {
            bubblePosition = messageRecord.isOutgoing() ? BubblePosition.OUT_FIRST : BubblePosition.IN_FIRST;
        } else if (groupedWithPrevious && groupedWithNext) {
            bubblePosition = messageRecord.isOutgoing() ? BubblePosition.OUT_MIDDLE : BubblePosition.IN_MIDDLE;
        } else if (groupedWithPrevious) {
            bubblePosition = messageRecord.isOutgoing() ? BubblePosition.OUT_LAST : BubblePosition.IN_LAST;
        } else {
            bubblePosition = BubblePosition.ONLY;
        }
        bubbleImageView.setBubbleStyle(bubblePosition);
        // Glide loads off the main thread and sets the picture on the view later, so bind returns
        // before the image appears.
        WidgetRequestBuilder request = ((WidgetRequestManager) Glide.with(this.context)).loadUri(messagePart.getUri());
        request.into(bubbleImageView);
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    @Override
    public final boolean isSupported(MmsPart messagePart) {
        p_2.i(messagePart, "part");
        // The file renderer rejects exactly the parts this accepts, so the two never claim the
        // same part.
        return j_2.m0(messagePart);
    }

    /**
     * Theme changes do not affect this renderer.
     */
    @Override
    public final void setTheme(ComposeTheme composeTheme) {
    }
}
