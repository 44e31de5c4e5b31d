/*
 * Diff-based adapter showing FontItem rows that carry a download state. h inflates item_download
 * into a DownloadItemViewHolder, tints it from the color palette and makes the whole row
 * clickable. g sets the title and then shows the progress bar, the image in binding.first, or
 * neither, depending on downloadAction. isSameItem and isSameContent both include downloadAction,
 * so a state change is never reported as an unchanged item.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import app.avatar.AvatarColorPalette;
import app.intents.ActionClickListener;
import app.list.DiffBaseAdapter;
import app.list.ViewHolderBase;
import app.model.FontItem;
import app.store.StoreAdapterCallback;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import slots.SlotBinding;

public final class DownloadListAdapter extends DiffBaseAdapter {
    public final AvatarColorPalette colors;
    public StoreAdapterCallback listener;
    public boolean enabled;

    public DownloadListAdapter(Context context, AvatarColorPalette colors2) {
        p_2.i(context, "context");
        p_2.i(colors2, "colors");
        this.colors = colors2;
    }

    @Override
    public final void g(l_2 holder, int i) {
        ViewHolderBase viewHolderBase = (ViewHolderBase)holder;
        FontItem item = (FontItem) items.get(i);
        SlotBinding binding = ((DownloadItemViewHolder) viewHolderBase).binding;
        ((HVTextView) binding.third).setText(item.getName());
        String str = item.downloadAction;
        // "downloaded" hides both views, "downloading" shows only the progress bar, and any other
        // value shows only the image and returns early; both views are set on every path because a
        // recycled holder keeps the visibility left by its previous item.
        if (p_2.c(str, "downloaded")) {
            ((ProgressBar) binding.second).setVisibility(8);
        } else {
            if (!p_2.c(str, "downloading")) {
                ((ProgressBar) binding.second).setVisibility(8);
                ((ImageView) binding.first).setVisibility(0);
                return;
            }
            ((ProgressBar) binding.second).setVisibility(0);
        }
        ((ImageView) binding.first).setVisibility(8);
    }

    @Override
    public final l_2 h(RecyclerView recyclerView, int i) {
        p_2.i(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate((int) R.layout.item_download, recyclerView, false);
        p_2.h(inflate, "inflate(...)");
        DownloadItemViewHolder downloadItemViewHolder = new DownloadItemViewHolder(inflate);
        // Tints are applied once at creation, not on each bind, so a palette change reaches only
        // rows created afterwards.
        SlotBinding binding = downloadItemViewHolder.binding;
        ((ImageView) binding.first).setColorFilter(this.colors.getTextColor(null));
        ((HVTextView) binding.third).setTextColor(this.colors.getTextColor(null));
        View viewDivideDownload = (View) binding.fourth;
        p_2.h(viewDivideDownload, "viewFont");
        o1_2.i0(this.colors.dividerColor(null), viewDivideDownload);
        // The whole inflated row, not a single child view, gets the click listener, which is given
        // both the holder and this adapter.
        inflate.setOnClickListener(new ActionClickListener(27, downloadItemViewHolder, this));
        return downloadItemViewHolder;
    }

    @Override
    public final boolean isSameItem(Object obj, Object obj2) {
        FontItem oldItem = (FontItem)obj;
        FontItem newItem = (FontItem)obj2;
        p_2.i(oldItem, "old");
        p_2.i(newItem, "new");
        // The font key and downloadAction must both match, so an item whose download state changed
        // is not reported as the same item.
        return p_2.c(oldItem.getKeyFont(), newItem.getKeyFont()) && p_2.c(oldItem.downloadAction, newItem.downloadAction);
    }

    @Override
    public final boolean isSameContent(Object obj, Object obj2) {
        FontItem oldItem = (FontItem)obj;
        FontItem newItem = (FontItem)obj2;
        p_2.i(oldItem, "old");
        p_2.i(newItem, "new");
        // Content counts as the same only when itemId and downloadAction are both equal.
        if (oldItem.getItemId() != newItem.getItemId() || !p_2.c(oldItem.downloadAction, newItem.downloadAction)) {
            return false;
        }
        return true;
    }
}
