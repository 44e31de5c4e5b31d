/*
 * Lists header, palette and title rows for theme selection from one mutable items list. c maps
 * each item to a row type, h builds a holder for that type, and g casts the item and holder back
 * to fill the row. Header holders share the clicks subject, and palette holders receive the
 * current colorListener and colorPalette. items starts empty, so the list shows nothing until it
 * is filled.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.l_2;

import app.avatar.AvatarColorPalette;
import app.avatar.ComposeTheme;
import app.compose.ColorListener;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;

import io.reactivex.subjects.PublishSubject;
import io.realm.i0_2;

import java.util.ArrayList;

import themeholders.HeaderHolder;
import themeholders.PaletteHolder;
import listitems.TitleItem;
import header.HeaderItem;
import palette.PaletteItem;
import itembinding.ItemBinding;

public final class ThemeListAdapter extends f_2 {
    public final ArrayList items;
    public final PublishSubject clicks;
    public ColorListener colorListener;
    public ComposeTheme colorPalette;

    /**
     * The theme is built from the given colors with a null second argument, and a fresh subject is
     * created for clicks.
     */
    public ThemeListAdapter(Context context, AvatarColorPalette colors) {
        p_2.i(context, "context");
        p_2.i(colors, "colors");
        this.colorPalette = new ComposeTheme(colors, null);
        PublishSubject subject = PublishSubject.create();
        p_2.h(subject, "create(...)");
        this.clicks = subject;
        this.items = new ArrayList();
    }

    @Override
    public final int a() {
        return items.size();
    }

    /**
     * HeaderItem gives 1, PaletteItem gives 2, and anything else gives 3; for items [HeaderItem,
     * PaletteItem, TitleItem] the types are 1, 2, 3.
     */
    @Override
    public final int c(int position) {
        return items.get(position) instanceof HeaderItem ? 1 : items.get(position) instanceof PaletteItem ? 2 : 3;
    }

    /**
     * Types 1 and 3 both get a HeaderHolder, because only type 2 is singled out.
     */
    @Override
    public final l_2 h(RecyclerView parent, int viewType) {
        l_2 holder;
        ItemBinding binding;
        p_2.i(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            View paletteView = inflater.inflate(R.layout.item_title, parent, false);
            p_2.h(paletteView, "inflate(...)");
            // The palette holder gets whatever colorListener holds at this moment, so the field
            // must be set before palette rows are created.
            ColorListener colorListener = this.colorListener;
            ComposeTheme composeTheme = this.colorPalette;
            PaletteHolder paletteHolder = new PaletteHolder(paletteView, colorListener, composeTheme);
            binding = paletteHolder.binding;
            holder = paletteHolder;
        } else {
            View headerView = inflater.inflate(R.layout.item_title, parent, false);
            p_2.h(headerView, "inflate(...)");
            PublishSubject publishSubject = this.clicks;
            HeaderHolder headerHolder = new HeaderHolder(headerView, publishSubject);
            binding = headerHolder.binding;
            holder = headerHolder;
        }
        // Every row's label uses the theme's error color, whichever holder was built.
        binding.label.setTextColor(this.colorPalette.getErrorColor());
        return holder;
    }

    /**
     * The type is recomputed from the item, so it matches the holder h built for the same item.
     */
    @Override
    public final void g(l_2 holder, int position) {
        Object obj = this.items.get(position);
        p_2.h(obj, "get(...)");
        int type = c(position);
        if (type == 1) {
            HeaderItem headerItem = (HeaderItem)(obj);

            ((HeaderHolder) holder).setTitle(headerItem.title);
        } else if (type != 2) {
            // Title rows reuse HeaderHolder, matching h's non-palette branch.
            if (type == 3) {
                TitleItem titleItem = (TitleItem)(obj);
                ((HeaderHolder) holder).setTitle(titleItem.getTitle());
            }
        } else {

            // The palette item's values are handed to the holder's palette view.
            PaletteItem paletteItem = (PaletteItem)(obj);
            PaletteHolder paletteHolder = (PaletteHolder) holder;
            i0_2 values = paletteItem.values;
            paletteHolder.paletteView.setPalette(values);
        }
    }
}
