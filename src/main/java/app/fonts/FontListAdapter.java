/*
 * Shows a list of fonts, each row rendering the font's name written in that font, with the
 * selected font picked out by color. h inflates a row, wraps it in a FontItemViewHolder and
 * attaches a click listener built with the adapter and the holder. g then fills a row from the
 * item at its position. The text comes from styled, which first applies the symbolAround
 * decoration and then maps letters and digits through the font's character list. Colors come from
 * palette, and the selected row is the one whose entity id equals selectedId.
 */
package app.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import app.avatar.AvatarColorPalette;
import app.avatar.ColorsConstants;
import app.avatar.ComposeTheme;

import ads.client.AdsHelper;
import app.intents.ActionClickListener;
import app.list.RealmSelectableAdapter;
import app.list.ViewHolderBase;
import app.binding.BindingDialog;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;

import io.reactivex.subjects.PublishSubject;
import io.realm.V_2;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class FontListAdapter extends RealmSelectableAdapter {
    /**
     * Created once in the constructor and never replaced, so subscribers can keep the same
     * reference for the adapter's lifetime.
     */
    public final PublishSubject clickSubject;
    /**
     * Compared with each entity's id in g; it starts at 0, so an entity with id 0 is drawn as
     * selected until this is set. Changing it does not redraw rows by itself.
     */
    public int selectedId;
    /**
     * Read on every bind in g and replaced through setTheme.
     */
    public ComposeTheme palette;

    public FontListAdapter(Context context, AvatarColorPalette avatarColorPalette) {
        super();
        p_2.i(context, "context");
        p_2.i(avatarColorPalette, "colors");
        PublishSubject create = PublishSubject.create();
        p_2.h(create, "create(...)");
        this.clickSubject = create;
        // The starting theme wraps the given colors, with null as its second argument.
        this.palette = new ComposeTheme(avatarColorPalette, null);
    }

    /** The other name of palette. */
    public final ComposeTheme getTheme() {
        return palette;
    }

    /**
     * Only swaps the reference; rows already bound keep their old colors until g runs for them
     * again.
     */
    public final void setTheme(ComposeTheme theme) {
        palette = theme;
    }

    @Override
    public final void g(l_2 holder, int position) {
        ViewHolderBase viewHolderBase = (ViewHolderBase) holder;
        FontBeanEntity fontBeanEntity = (FontBeanEntity) getItem(position);
        // A null item leaves the row untouched, so a recycled view keeps the text and colors from
        // its previous item.
        if (fontBeanEntity != null) {
            FontItemViewHolder fontItemViewHolder = (FontItemViewHolder) viewHolderBase;
            int defaultColor = ColorsConstants.DEFAULT_COLOR;
            String replaceAll = styled(fontBeanEntity, fontBeanEntity.getName());
            // The selected row gets the surface color for its text and the tertiary color passed
            // with the text view to o1_2.i0; other rows pass the background color there instead.
            if (fontBeanEntity.getId() == this.selectedId) {
                ((HVTextView) fontItemViewHolder.binding.view).setTextColor(this.palette.getSurfaceColor());
                BindingDialog bindingDialog = fontItemViewHolder.binding;
                HVTextView txtFont = (HVTextView) bindingDialog.view;
                p_2.h(txtFont, "txtFont");
                o1_2.i0(this.palette.getTertiaryColor(), txtFont);
            } else {
                ((HVTextView) fontItemViewHolder.binding.view).setTextColor(p_2.c(this.palette.getFontName(), "BITMAP") ? this.palette.getErrorColor() : this.palette.getSurfaceColor());
                BindingDialog bindingDialog = fontItemViewHolder.binding;
                HVTextView txtFont = (HVTextView) bindingDialog.view;
                p_2.h(txtFont, "txtFont");
                o1_2.i0(this.palette.getBackgroundColor(), txtFont);
            }
            ((HVTextView) fontItemViewHolder.binding.view).setText(replaceAll);
        }
    }

    /**
     * The text in the font, as a row shows the font's name: its words marked as symbolAround
     * says, then its letters and digits mapped onto the font's characters.
     */
    public static String styled(FontBeanEntity fontBeanEntity, String name) {
        p_2.i(name, "str");
        // Branches on symbolAround: 1 decorates each word on its own, 2 decorates the whole name
        // at once, and any other value leaves the name unchanged. A value of 0 is first turned
        // into -1, so it falls in that last group.
        if ((fontBeanEntity.getSymbolAround() == 0 ? -1 : fontBeanEntity.getSymbolAround()) != 0) {
            if ((fontBeanEntity.getSymbolAround() != 0 ? fontBeanEntity.getSymbolAround() : -1) != 1) {
                name = (fontBeanEntity.getSymbolAround() != 0 ? fontBeanEntity.getSymbolAround() : -1) == 2 ? AdsHelper.decorate(name) : name;
            } else {
                // Decorate each word of the trimmed name separately
                StringBuffer stringBuffer = new StringBuffer();
                Iterator it = Oa.l_2.e0(name.trim(), new String[]{" "}).iterator();
                while (it.hasNext()) {
                    stringBuffer.append(AdsHelper.decorate((String) it.next()));
                    stringBuffer.append(" ");
                }
                String spaced = stringBuffer.toString();
                p_2.h(spaced, "toString(...)");
                // Each word is followed by a space, so the final trim drops only the trailing one;
                // "Big Font" becomes decorate("Big") + " " + decorate("Font").
                name = spaced.trim();
            }
        } else {
            StringBuffer letters = new StringBuffer();
            char[] charArray = name.toCharArray();
            p_2.h(charArray, "toCharArray(...)");
            for (char c : charArray) {
                if (c == ' ') {
                    String valueOf = String.valueOf(c);
                    String str = "".concat(valueOf);
                    p_2.h(str, "toString(...)");
                    name = str;
                } else {
                    name = AdsHelper.decorate("" + c);
                }
                letters.append(name);
            }
            name = letters.toString();
            p_2.h(name, "toString(...)");
        }
        Pattern compile = Pattern.compile(" ");
        p_2.h(compile, "compile(...)");
        p_2.i(name, "input");
        String replaceAll = compile.matcher(name).replaceAll(" ");
        p_2.h(replaceAll, "replaceAll(...)");
        V_2 characters = fontBeanEntity.getCharacters();
        // With an empty character list the decorated name is returned without mapping.
        if (!characters.isEmpty()) {
            // Map letters and digits onto the font's glyphs: A-Z at 0, a-z at 26, 0-9 at 52
            StringBuffer styled = new StringBuffer();
            for (int index = 0; index < replaceAll.length(); index++) {
                try {
                    char charAt = replaceAll.charAt(index);
                    // Each upper bound is the character right after its range: '{' follows 'z',
                    // '[' follows 'Z' and ':' follows '9', so z, Z and 9 are included. For example
                    // 'c' reads index 28, 'Z' reads 25 and '7' reads 59, while a space or
                    // punctuation is copied as is.
                    if ('a' <= charAt && charAt < '{') {
                        styled.append((String) characters.get((charAt - 'a') + 26));
                    } else if ('A' <= charAt && charAt < '[') {
                        styled.append((String) characters.get(charAt - 'A'));
                    } else if ('0' <= charAt && charAt < ':') {
                        styled.append((String) characters.get((charAt - '0') + 52));
                    } else {
                        styled.append(charAt);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            replaceAll = styled.toString();
            p_2.h(replaceAll, "toString(...)");
        }
        return replaceAll;
    }

    @Override
    public final l_2 h(RecyclerView recyclerView, int viewType) {
        p_2.i(recyclerView, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; a layout without
        // txt_font makes the holder constructor throw here.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.z_fon, recyclerView, false);
        p_2.h(inflate, "inflate(...)");
        FontItemViewHolder fontItemViewHolder = new FontItemViewHolder(inflate);
        ((HVTextView) fontItemViewHolder.binding.view).setOnClickListener(new ActionClickListener(9, this, fontItemViewHolder));
        return fontItemViewHolder;
    }
}
