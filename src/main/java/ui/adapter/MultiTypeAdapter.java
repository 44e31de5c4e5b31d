/*
 * Selectable list adapter serving one of three item kinds fixed at construction: color rows bound
 * from EmojiEntity, font rows from FontBeanEntity and sticker rows from StickerEntity. h hands
 * creation to createItemView and g hands binding to bindItem, and both switch on the same
 * viewType, so the holder class and the entity class must agree with that value. Each created row
 * tints one image with a two-state ColorStateList built from the palette's avatar color and a
 * theme color. It also wires a click listener that receives the adapter and the holder.
 */
package ui.adapter;

import app.avatar.AvatarColorPalette;
import app.intents.ActionClickListener;
import app.list.RealmSelectableAdapter;
import app.list.ViewHolderBase;
import model.StickerEntity;
import model.EmojiEntity;
import app.util.SharedUtils;
import app.util3.DynamicHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;

import holders.BindingHolder;

import io.reactivex.subjects.PublishSubject;

import slots.SlotBinding;

public final class MultiTypeAdapter extends RealmSelectableAdapter {
    // Selects the item kind shown: 0 colors, 1 fonts, anything else stickers.
    public final int viewType;
    public final Context context;
    public final AvatarColorPalette colors;
    public final PublishSubject clicks;

    public MultiTypeAdapter(Context context, AvatarColorPalette avatarColorPalette, int i) {
        // viewType is stored before the switch; the branches (1, 2, default) then assign identical
        // values, and each must set context, colors and clicks because those fields are final and
        // must be assigned on every path.
        this.viewType = i;
        switch (i) {
            case 1:
                p_2.i(context, "context");
                p_2.i(avatarColorPalette, "colors");
                this.context = context;
                this.colors = avatarColorPalette;
                PublishSubject publishSubject = PublishSubject.create();
                p_2.h(publishSubject, "create(...)");
                this.clicks = publishSubject;
                return;
            case 2:
                p_2.i(context, "context");
                p_2.i(avatarColorPalette, "colors");
                this.context = context;
                this.colors = avatarColorPalette;
                PublishSubject publishSubject2 = PublishSubject.create();
                p_2.h(publishSubject2, "create(...)");
                this.clicks = publishSubject2;
                return;
            default:
                p_2.i(context, "context");
                p_2.i(avatarColorPalette, "colors");
                this.context = context;
                this.colors = avatarColorPalette;
                PublishSubject publishSubject3 = PublishSubject.create();
                p_2.h(publishSubject3, "create(...)");
                this.clicks = publishSubject3;
                return;
        }
    }

    public final ViewHolderBase createItemView(ViewGroup viewGroup, int i) {
        int resolveThemeAttr;
        View inflate;
        FontItemViewHolder fontItemViewHolder;
        int resolveThemeAttr2;
        View inflate2;
        ColorItemViewHolder colorItemViewHolder;
        int resolveThemeAttr3;
        View inflate3;
        StickerItemViewHolder stickerItemViewHolder;
        // The kind comes from the viewType field, not from the i argument, so every row in one
        // adapter uses the same layout and holder class.
        int i2 = this.viewType;
        AvatarColorPalette avatarColorPalette = this.colors;
        switch (i2) {
            case 0:
                p_2.i(viewGroup, "parent");
                // The first row matches views in this state and the second, with the negated id,
                // those not in it; ColorStateList takes the first matching row, so the image shows
                // the avatar color (iArr2[0]) in that state and the theme color (iArr2[1])
                // otherwise.
                int[][] iArr = {new int[]{16843518}, new int[]{-16843518}};
                Context context3 = viewGroup.getContext();
                p_2.h(context3, "getContext(...)");
                // The fallback color is resolved from the parent's theme each time a row is
                // created.
                resolveThemeAttr3 = SharedUtils.resolveThemeAttr(context3, 16842806);
                inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.item_color, viewGroup, false);
                p_2.h(inflate3, "inflate(...)");
                colorItemViewHolder = new ColorItemViewHolder(inflate3);
                SlotBinding slotBinding = colorItemViewHolder.binding;
                ImageView currentColor = (ImageView) slotBinding.first;
                int[] iArr2 = new int[2];
                iArr2[0] = avatarColorPalette.getAvatarColor(null).color;
                iArr2[1] = resolveThemeAttr3;
                // The tint goes on the first bound view, while the click listener goes only on the
                // second bound view, not the whole row; each kind passes a different first
                // argument to ActionClickListener (25, 26, 29).
                currentColor.setImageTintList(new ColorStateList(iArr, iArr2));
                ((ImageView) slotBinding.second).setOnClickListener(new ActionClickListener(25, this, colorItemViewHolder));
                return colorItemViewHolder;
            case 1:
                p_2.i(viewGroup, "parent");
                int[][] iArr3 = {new int[]{16843518}, new int[]{-16843518}};
                Context context4 = viewGroup.getContext();
                p_2.h(context4, "getContext(...)");
                resolveThemeAttr2 = SharedUtils.resolveThemeAttr(context4, 16842806);
                inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.item_font, viewGroup, false);
                p_2.h(inflate2, "inflate(...)");
                fontItemViewHolder = new FontItemViewHolder(inflate2);
                DynamicHolder dynamicHolder = fontItemViewHolder.binding;
                // Despite the local name, the tint goes on the holder's tertiary view; secondary
                // gets the click listener below.
                ImageView secondary = (ImageView)dynamicHolder.tertiary;
                int[] iArr4 = new int[2];
                iArr4[0] = avatarColorPalette.getAvatarColor(null).color;
                iArr4[1] = resolveThemeAttr2;
                secondary.setImageTintList(new ColorStateList(iArr3, iArr4));
                // When d() returns 0 right after creation, the whole inflated row is set GONE (8).
                if (fontItemViewHolder.d() == 0) {
                    inflate2.setVisibility(8);
                }
                ((ImageView)dynamicHolder.secondary).setOnClickListener(new ActionClickListener(26, this, fontItemViewHolder));
                return fontItemViewHolder;
            default:
                p_2.i(viewGroup, "parent");
                int[][] iArr5 = {new int[]{16843518}, new int[]{-16843518}};
                Context context5 = viewGroup.getContext();
                p_2.h(context5, "getContext(...)");
                resolveThemeAttr = SharedUtils.resolveThemeAttr(context5, 16842806);
                // Sticker rows, used for any viewType other than 0 and 1, inflate item_sticker and
                // tint selectedIcon, with the listener on actionIcon.
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.item_sticker, viewGroup, false);
                p_2.h(inflate, "inflate(...)");
                stickerItemViewHolder = new StickerItemViewHolder(inflate);
                BindingHolder binding = stickerItemViewHolder.binding;
                ImageView selectedIcon = (ImageView) binding.selectedIcon;
                int[] iArr6 = new int[2];
                iArr6[0] = avatarColorPalette.getAvatarColor(null).color;
                iArr6[1] = resolveThemeAttr;
                selectedIcon.setImageTintList(new ColorStateList(iArr5, iArr6));
                ((ImageView) binding.actionIcon).setOnClickListener(new ActionClickListener(29, this, stickerItemViewHolder));
                return stickerItemViewHolder;
        }
    }

    @Override
    public final void g(l_2 viewHolder, int i) {
        // All branches make the same call, because bindItem does the per-kind switch itself.
        switch (this.viewType) {
            case 0:
                bindItem((ViewHolderBase) viewHolder, i);
                return;
            case 1:
                bindItem((ViewHolderBase) viewHolder, i);
                return;
            default:
                bindItem((ViewHolderBase) viewHolder, i);
                return;
        }
    }

    /**
     * Every kind is created through createItemView; the branches are identical.
     */
    @Override
    public final l_2 h(RecyclerView recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                return createItemView(recyclerView, i);
            case 1:
                return createItemView(recyclerView, i);
            default:
                return createItemView(recyclerView, i);
        }
    }

    /**
     * Fetches the item at position i with getItem and casts it to the entity class for viewType; a
     * null item leaves the holder untouched, so a recycled holder keeps showing its previous
     * content.
     */
    public final void bindItem(ViewHolderBase viewHolderBase, int i) {
        switch (this.viewType) {
            case 0:
                // If the adapter's data does not hold the entity class that matches viewType, this
                // cast throws ClassCastException.
                EmojiEntity emojiEntity = (EmojiEntity) getItem(i);
                if (emojiEntity != null) {
                    ColorItemViewHolder colorItemViewHolder = (ColorItemViewHolder) viewHolderBase;
                    SlotBinding slotBinding = colorItemViewHolder.binding;
                    ((HVTextView) slotBinding.third).setText(emojiEntity.getContentEmoji());
                    ((HVTextView) slotBinding.fourth).setText(emojiEntity.getNameEmoji());
                    return;
                }
                return;
            case 1:
                FontBeanEntity fontBeanEntity = (FontBeanEntity) getItem(i);
                if (fontBeanEntity != null) {
                    FontItemViewHolder fontItemViewHolder = (FontItemViewHolder) viewHolderBase;
                    DynamicHolder dynamicHolder = fontItemViewHolder.binding;
                    ((HVTextView) dynamicHolder.extra).setText(fontBeanEntity.getName());
                    // Ids below 8 hide the secondary image and all others show it; for example, id
                    // 3 hides it and id 8 shows it. Both cases set visibility because a recycled
                    // holder keeps whatever the previous item left.
                    if (fontBeanEntity.getId() < 8) {
                        ((ImageView)dynamicHolder.secondary).setVisibility(8);
                        return;
                    }
                    ((ImageView)dynamicHolder.secondary).setVisibility(0);
                    return;
                }
                return;
            default:
                StickerEntity contactEvent = (StickerEntity) getItem(i);
                if (contactEvent != null) {
                    StickerItemViewHolder stickerItemViewHolder = (StickerItemViewHolder) viewHolderBase;
                    BindingHolder binding = stickerItemViewHolder.binding;
                    ((HVTextView) binding.label).setText(contactEvent.getNameSticker());
                    // The preview image is loaded from the pack's avatar into binding.preview through
                    // Glide.
                    com.bumptech.glide.Glide.with(this.context).load(contactEvent.getPhotoAvatar()).into((ImageView) binding.preview);
                    return;
                }
                return;
        }
    }
}
