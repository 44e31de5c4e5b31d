/*
 * Binds contact-card parts. bind colours the label, name and avatar from the theme and gives the
 * fourth view the shared bubble. It then parses the card on the io scheduler and posts the name
 * back only while the name view's URI tag still matches. The static bubble builder also serves the
 * file renderer.
 */
package app.chat.render;

import app.avatar.AvatarColorPalette;
import app.avatar.ComposeTheme;
import app.binding.MediaItemBinding;
import app.list.ViewHolderBase;
import app.util.SharedUtils;
import model.MmsPart;
import model.Message;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmerel.emoji.sms.R;
import com.google.gson.internal.p_2;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;

/**
 * Renders a contact card (vCard) part: the card's name under a label, on a bubble in the theme's
 * sent or received colours. The card is read off the main thread. A tap sends the part's id to
 * subject, as the other renderers do.
 */
public final class TextMessageRenderer extends MessageRenderer {
    public final Context context;

    public final int layoutId = R.layout.mms_vcard_list_item;
    public ComposeTheme theme;

    public TextMessageRenderer(Context context, AvatarColorPalette avatarColorPalette) {
        p_2.i(avatarColorPalette, "colors");
        p_2.i(context, "context");
        this.context = context;
        // Default theme built from the palette until setTheme replaces it.
        this.theme = new ComposeTheme(avatarColorPalette, null);
    }

    @Override
    public final void bind(ViewHolderBase viewHolderBase, MmsPart messagePart, Message messageRecord, boolean groupedWithPrevious, boolean groupedWithNext) {
        p_2.i(messagePart, "part");
        MediaItemBinding binding = ((TextMediaHolder) viewHolderBase).binding;
        TextView label = (TextView) binding.first;
        TextView name = (TextView) binding.second;
        ImageView avatar = (ImageView) binding.third;
        boolean outgoing = messageRecord.isOutgoing();
        // Outgoing rows use the secondary colour and incoming rows the primary, as in the file
        // renderer.
        int textColor = outgoing ? this.theme.getSecondaryColor() : this.theme.getPrimaryColor();
        // Here the fourth view, not the first, takes the bubble background.
        binding.fourth.setBackground(bubble(this.theme, outgoing));
        label.setTextColor(textColor);
        name.setTextColor(textColor);
        avatar.setColorFilter(textColor);
        // The holder may be rebound to another part before the card is read: only the name of the
        // part it still shows is set.
        Uri uri = messagePart.getUri();
        name.setTag(uri);
        // Cleared first so that a recycled row never shows the previous card's name while parsing
        // runs.
        name.setText("");
        Observable.fromCallable(() -> readName(uri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(displayName -> {
            if (uri.equals(name.getTag())) {
                name.setText(displayName);
            }
        }, Throwable::printStackTrace);
        // Read once here; the listener emits this captured value on every tap.
        Long partId = messagePart.realmGet$id();
        viewHolderBase.itemView.setOnClickListener(view -> this.subject.onNext(partId));
    }

    /** The card's display name (formatted name, else its first number, else its first email), or "". */
    private String readName(Uri uri) throws Exception {
        try (InputStream input = this.context.getContentResolver().openInputStream(uri)) {
            // Only the first card in the stream is used. A null stream, or a parse that finds no
            // card, leaves no card and so gives an empty name.
            VCard vCard = input == null ? null : Ezvcard.parse(input).first();
            String displayName = vCard == null ? null : SharedUtils.getDisplayName(vCard);
            return displayName == null ? "" : displayName;
        }
    }

    /** The bubble behind a part: the theme's sent or received gradient, as the audio renderer uses. */
    static GradientDrawable bubble(ComposeTheme theme, boolean outgoing) {
        // Outgoing bubbles take their colour stops from onSurfaceColor, incoming ones from
        // dividerColor.
        int[] colors = (int[]) (outgoing ? theme.onSurfaceColor.getValue() : theme.dividerColor.getValue());
        // Two or more colours give a left-to-right gradient, one colour gives a solid fill, and a
        // null or empty array gives a drawable with no colour set. For example, two colours fade
        // from the first to the second across the bubble.
        GradientDrawable drawable = colors != null && colors.length > 1 ? new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors) : new GradientDrawable();
        if (colors != null && colors.length == 1) {
            drawable.setColor(colors[0]);
        }
        // The radius is 18 dp converted to pixels; for example, 18 × 2.0 = 36 px on a screen of
        // density 2.
        drawable.setCornerRadius(18 * theme.colors.context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    @Override
    public final boolean isSupported(MmsPart messagePart) {
        p_2.i(messagePart, "part");
        // The composer attaches cards as "text/x-vCard"; the case of a MIME type doesn't count.
        return "text/x-vcard".equalsIgnoreCase(messagePart.getMimeType());
    }

    @Override
    public final void setTheme(ComposeTheme composeTheme) {
        // Rows that are already bound keep their old colours until they are rebound.
        this.theme = composeTheme;
    }
}
