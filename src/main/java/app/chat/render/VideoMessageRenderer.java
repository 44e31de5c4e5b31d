/*
 * Renders MMS parts accepted by either j_2 check into a row holding a BubbleImageView and an
 * ImageView. bind passes the ImageView and the part's j_2.o0 result to o1_2.n0 and sets a row
 * click listener. It then chooses the bubble shape from grouping and direction and has Glide load
 * the part's URI into the bubble view, fitted to centre.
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

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.j_2;
import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.BubbleImageView;
import com.belmerel.emoji.sms.R;

public final class VideoMessageRenderer extends MessageRenderer {
    /**
     * Kept so bind can start Glide requests with Glide.with.
     */
    public final Context context;

    public final int layoutId = R.layout.mms_video_list_item;

    public VideoMessageRenderer(Context context, AvatarColorPalette avatarColorPalette) {
        p_2.i(avatarColorPalette, "colors");
        p_2.i(context, "context");
        this.context = context;
        AvatarColorPalette.createPaletteHolder(avatarColorPalette);
    }

    @Override
    public final void bind(ViewHolderBase viewHolderBase, MmsPart messagePart, Message messageRecord, boolean groupedWithPrevious, boolean groupedWithNext) {
        BubblePosition bubblePosition;
        p_2.i(messagePart, "part");
        // The holder must be a BubbleImageHolder; any other type throws ClassCastException.
        IE binding = ((BubbleImageHolder) viewHolderBase).binding;
        ImageView imageView = (ImageView) binding.j;
        p_2.h(imageView, "video");
        o1_2.n0(imageView, j_2.o0(messagePart));
        viewHolderBase.itemView.setOnClickListener(new ActionClickListener(13, this, messagePart));
        BubbleImageView bubbleImageView = (BubbleImageView) binding.f;
        // Trace: previous=false, next=true gives OUT_FIRST or IN_FIRST; previous=true, next=false
        // gives OUT_LAST or IN_LAST; both true gives the MIDDLE pair; both false gives ONLY, the
        // one case that ignores direction.
        if (!groupedWithPrevious && groupedWithNext) {
            bubblePosition = messageRecord.isOutgoing() ? BubblePosition.OUT_FIRST : BubblePosition.IN_FIRST;
        } else if (!groupedWithPrevious || !groupedWithNext) {
            bubblePosition = (!groupedWithPrevious || groupedWithNext) ? BubblePosition.ONLY : messageRecord.isOutgoing() ? BubblePosition.OUT_LAST : BubblePosition.IN_LAST;
        } else {
            bubblePosition = messageRecord.isOutgoing() ? BubblePosition.OUT_MIDDLE : BubblePosition.IN_MIDDLE;
        }
        bubbleImageView.setBubbleStyle(bubblePosition);
        // Glide loads the URI for this context, fits it to the bubble and draws it into the bubble
        // view.
        WidgetRequestBuilder request = ((WidgetRequestManager) Glide.with(this.context)).loadUri(messagePart.getUri());
        request.fitCenter();
        request.into((BubbleImageView) binding.f);
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    @Override
    public final boolean isSupported(MmsPart messagePart) {
        p_2.i(messagePart, "part");
        // A part passes if either check holds; the o0 result also drives the ImageView handling in
        // bind.
        return j_2.m0(messagePart) || j_2.o0(messagePart);
    }

    @Override
    public final void setTheme(ComposeTheme composeTheme) {
    }
}
