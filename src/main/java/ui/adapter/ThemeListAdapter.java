/*
 * Selectable adapter of ThemeEntity rows: h inflates item_theme and makes the whole row clickable,
 * and g loads the thumbnail with Glide, sets the name and marks the row whose key matches
 * selectedTheme.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import app.avatar.AvatarColorPalette;
import app.intents.ActionClickListener;
import app.list.RealmSelectableAdapter;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;

import io.reactivex.subjects.PublishSubject;

public final class ThemeListAdapter extends RealmSelectableAdapter {
    public final Context context;
    public final PublishSubject clicks;
    /**
     * Key of the theme marked as selected, "theme_white" until changed; changing it does not touch
     * rows already bound, which update only on their next bind.
     */
    public String selectedTheme;

    public ThemeListAdapter(Context context, AvatarColorPalette avatarColorPalette) {
        p_2.i(context, "context");
        p_2.i(avatarColorPalette, "colors");
        this.context = context;
        PublishSubject create = PublishSubject.create();
        p_2.h(create, "create(...)");
        this.clicks = create;
        selectedTheme = "theme_white";
    }

    @Override
    public final void g(l_2 viewHolder, int i) {
        ThemeEntity item = (ThemeEntity) getItem(i);
        // Null items are skipped, leaving a recycled holder with its previous image, name and
        // mark.
        if (item != null) {
            ThemeItemViewHolder holder = (ThemeItemViewHolder) viewHolder;
            com.bumptech.glide.Glide.with(this.context).load(item.getImageThumb()).into((ImageView) holder.binding.third);
            ((HVTextView) holder.binding.fourth).setText(item.getNameTheme());
            ImageView imageView = (ImageView) holder.binding.second;
            p_2.h(imageView, "imgSelectedTheme");
            // The selection mark is recomputed on every bind, so a reused holder does not carry
            // over the previous item's mark.
            o1_2.n0(imageView, p_2.c(selectedTheme, item.getKeyTheme()));
        }
    }

    @Override
    public final l_2 h(RecyclerView recyclerView, int i) {
        p_2.i(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate((int) R.layout.item_theme, recyclerView, false);
        p_2.h(inflate, "inflate(...)");
        ThemeItemViewHolder holder = new ThemeItemViewHolder(inflate);
        // The whole inflated row, not a child view, gets the listener, which is given this adapter
        // and the holder.
        inflate.setOnClickListener(new ActionClickListener(28, this, holder));
        return holder;
    }
}
