/*
 * Shows either emoji texts or images in a RecyclerView, with the choice fixed by the viewType
 * given at construction. h and g route to createItemView and bindItem, which use this.viewType
 * rather than the per-row type. createItemView inflates the layout and attaches a click listener,
 * bindItem fills the holder from the inherited items list, and isSameContent compares old and new
 * items. Clicks are published through the subject passed in.
 */
package app.ui;

import app.intents.ActionClickListener;
import app.list.DiffBaseAdapter;
import app.list.ViewHolderBase;
import app.util3.WidgetRequestManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.bumptech.glide.Glide;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.SquareImageView;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import listitems.PickerItem;
import emoji.EmojiItem;
import gallery.ImageHolder;
import images.ImageItem;

public final class PickerAdapter extends DiffBaseAdapter {
    public final Context context;
    public final Subject clicks;

    /**
     * Both branches store the same fields, so viewType only matters in the methods below.
     */
    public PickerAdapter(Context context, PublishSubject clicks, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1: {
                p_2.i(clicks, "clicks");
                this.context = context;
                this.clicks = clicks;
                break;
            }
            default: {
                p_2.i(clicks, "clicks");
                this.context = context;
                this.clicks = clicks;
                break;
            }
        }
    }

    // 0 lists emoji texts, any other value lists images
    public final int viewType;

    /**
     * The viewType argument is passed through, but createItemView chooses the layout from
     * this.viewType.
     */
    @Override
    public final l_2 h(RecyclerView parent, int viewType) {
        switch (this.viewType) {
            case 1:
                return createItemView(parent, viewType);
            default:
                return createItemView(parent, viewType);
        }

    }

    /**
     * The holder must be the one built by createItemView for the same viewType, since bindItem
     * casts it to the matching holder class.
     */
    @Override
    public final void g(l_2 holder, int position) {
        switch (viewType) {
            case 1:
                bindItem((ViewHolderBase) holder, position);
                break;
            default:
                bindItem((ViewHolderBase) holder, position);
                break;
        }
    }

    /**
     * Items must match this adapter's mode: in mode 0 both are cast to EmojiItem, otherwise to
     * ImageItem, and a mismatched item throws ClassCastException.
     */
    @Override
    public final boolean isSameContent(Object oldItem, Object newItem) {
        switch (viewType) {
            // Emoji rows are compared by their text alone.
            case 0: {
                PickerItem old = (PickerItem)oldItem;
                PickerItem acc = (PickerItem)newItem;
                p_2.i(old, "old");
                p_2.i(acc, "new");
                EmojiItem emojiOld=  (EmojiItem)old;
                EmojiItem emojiNew = (EmojiItem)acc;
                return p_2.c(emojiOld.text, emojiNew.text);
            }
            // Any viewType other than 0, for example 1 or 3, compares image items by id.
            default: {
                ImageItem old = (ImageItem)oldItem;
                ImageItem acc = (ImageItem)newItem;
                p_2.i(old, "old");
                p_2.i(acc, "new");
                return p_2.c(old.id, acc.id);
            }
        }

    }

    /**
     * The position indexes the inherited items list, so it must be below that list's size.
     */
    public final void bindItem(ViewHolderBase holder, int position) {
        switch (viewType) {
            case 0: {
                // Mode 0 writes the emoji text straight into the holder's text view.
                PickerItem item = (PickerItem)items.get(position);
                EmojiTextHolder textHolder = (EmojiTextHolder)holder;
                EmojiItem emojiItem = (EmojiItem)item;
                ((EmojiAppCompatTextView) textHolder.binding.content).setText(emojiItem.text);
                break;
            }
            default: {
                // Image rows load item.url through Glide into the holder's square image view,
                // using the adapter's context.
                ImageItem item = (ImageItem)items.get(position);
                ImageHolder imageItemHolder = (ImageHolder) holder;
                ((WidgetRequestManager) Glide.with(context)).loadString(item.url).into((SquareImageView) imageItemHolder.binding.content);
                break;
            }
        }

    }


    /**
     * One row layout is used per adapter, since the branch depends on this.viewType and the parent
     * is inflated into without attaching.
     */
    public final ViewHolderBase createItemView(ViewGroup parent, int viewType) {
       switch (this.viewType) {
           case 0: {
               p_2.i(parent, "parent");
               View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
               p_2.h(view, "inflate(...)");
               EmojiTextHolder holder = new EmojiTextHolder(view);
               // The listener is built with this adapter and this holder, so each row view is
               // paired with its own holder.
               view.setOnClickListener(new ActionClickListener(17, this, holder));
               return holder;
           }
           default: {
               p_2.i(parent, "parent");
               View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker, parent, false);
               p_2.h(view, "inflate(...)");
               ImageHolder holder = new ImageHolder(view);
               // Image rows get their listener the same way, but with 24 in place of 17.
               view.setOnClickListener(new ActionClickListener(24, this, holder));
               return holder;
           }
       }

    }

       
    }
