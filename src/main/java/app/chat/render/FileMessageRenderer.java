/*
 * Binds a generic file attachment into a MediaItemBinding holder. bind colours the bubble and
 * texts from the current theme and sets the name at once. It then counts the bytes on the io
 * scheduler and posts the result back only while the size view still carries the same URI tag.
 * isSupported accepts every part that its filter does not exclude.
 */
package app.chat.render;

import app.avatar.AvatarColorPalette;
import app.avatar.ComposeTheme;
import app.binding.MediaItemBinding;
import app.intents.ActionClickListener;
import app.list.ViewHolderBase;
import model.MmsPart;
import model.Message;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmerel.emoji.sms.R;
import com.google.android.exoplayer2.ui.j_2;
import com.google.gson.internal.p_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;

/**
 * Renders a part that no media renderer shows (a document or other file): its name and size on a
 * bubble in the theme's sent or received colours. The size is counted off the main thread. A tap
 * sends the part's id to subject.
 */
public final class FileMessageRenderer extends MessageRenderer {
    public final Context context;

    public final int layoutId = R.layout.mms_file_list_item;
    public ComposeTheme theme;

    public FileMessageRenderer(Context context, AvatarColorPalette avatarColorPalette) {
        p_2.i(avatarColorPalette, "colors");
        p_2.i(context, "context");
        this.context = context;
        // Default theme built from the palette until setTheme replaces it.
        this.theme = new ComposeTheme(avatarColorPalette, null);
    }

    @Override
    public final void bind(ViewHolderBase viewHolderBase, MmsPart messagePart, Message messageRecord, boolean groupedWithPrevious, boolean groupedWithNext) {
        p_2.i(messagePart, "part");
        MediaItemBinding binding = ((MediaTextHolder) viewHolderBase).binding;
        TextView fileName = (TextView) binding.second;
        ImageView icon = (ImageView) binding.third;
        TextView size = (TextView) binding.fourth;
        boolean outgoing = messageRecord.isOutgoing();
        // Outgoing rows take the secondary colour for name, size and icon; incoming rows take the
        // primary colour.
        int textColor = outgoing ? this.theme.getSecondaryColor() : this.theme.getPrimaryColor();
        // Shares the bubble builder with the card renderer, so both bubbles follow the same
        // gradient and radius rules.
        binding.first.setBackground(TextMessageRenderer.bubble(this.theme, outgoing));
        fileName.setTextColor(textColor);
        size.setTextColor(textColor);
        icon.setColorFilter(textColor);
        fileName.setText(messagePart.getName());
        // The holder may be rebound to another part before the size is counted: only the size of
        // the part it still shows is set.
        Uri uri = messagePart.getUri();
        size.setTag(uri);
        // Clearing the text first keeps a recycled row from showing the previous part's size while
        // counting runs.
        size.setText("");
        // Counting runs on the io scheduler and the result is delivered on the main thread, where
        // views may be changed; a failed open or read is printed and leaves the size empty.
        Observable.fromCallable(() -> countBytes(uri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bytes -> {
            if (uri.equals(size.getTag())) {
                size.setText(Formatter.formatShortFileSize(this.context, bytes));
            }
        }, Throwable::printStackTrace);
        // A tap anywhere on the row, not just on the bubble, fires ActionClickListener kind 15
        // with this part.
        viewHolderBase.itemView.setOnClickListener(new ActionClickListener(15, this, messagePart));
    }

    /** The part's length in bytes, as read from its content. */
    private long countBytes(Uri uri) throws Exception {
        // Reads the whole stream in 8192-byte chunks and sums what each read returns. For a
        // 20000-byte part read in full chunks, that is 8192 + 8192 + 3616, and then -1 ends the
        // loop.
        long count = 0;
        try (InputStream input = this.context.getContentResolver().openInputStream(uri)) {
            // A resolver that yields no stream counts as 0 bytes rather than as an error.
            if (input == null) {
                return 0L;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                count += read;
            }
        }
        return count;
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    @Override
    public final boolean isSupported(MmsPart messagePart) {
        p_2.i(messagePart, "part");
        String mimeType = messagePart.getMimeType();
        // Pictures, videos, sounds, texts (the body, contact cards) and the slide layout have
        // their own renderers or none.
        return !j_2.m0(messagePart) && !j_2.o0(messagePart) && !mimeType.startsWith("audio/") && !mimeType.startsWith("text/") && !mimeType.equals("application/smil");
    }

    @Override
    public final void setTheme(ComposeTheme composeTheme) {
        // Only later binds use the new theme; rows that are already bound keep their colours until
        // they are rebound.
        this.theme = composeTheme;
    }
}
