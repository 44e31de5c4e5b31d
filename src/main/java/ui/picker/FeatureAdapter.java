/*
 * One RecyclerView adapter that serves two lists, fixed by which constructor built it and recorded
 * in $r8$classId. Mode 0 shows premium-feature comparison rows from FeatureItem entries. Mode 1
 * shows color-choice swatches from int arrays and holds a PublishSubject as host. The overrides g
 * and h send binding and holder creation to bindItem and createItemHolder, which branch on the
 * mode. isSameItem and isSameContent give the list's diff checks for each mode.
 */
package ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.u1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import app.avatar.AvatarColorPalette;
import app.intents.ActionClickListener;
import app.list.DiffBaseAdapter;
import app.list.ViewHolderBase;
import app.mapping.FeatureItem;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import dialogs.BindingDialog;

import io.reactivex.subjects.PublishSubject;

import palette.ColorViewHolder;
import com.belmerel.emoji.sms.R;

public final class FeatureAdapter extends DiffBaseAdapter {
    /**
     * Set once in the constructor: 0 for the Context constructor, 1 for the colors-only one. Every
     * switch in this class branches on it.
     */
    public final int $r8$classId;
    public final Object host;
    public final AvatarColorPalette colors;

    /**
     * Builds the premium-feature mode and keeps the context as host.
     */
    public FeatureAdapter(Context context, AvatarColorPalette colors) {
        this.$r8$classId = 0;
        p_2.i(context, "context");
        p_2.i(colors, "colors");
        this.host = context;
        this.colors = colors;
    }

    /**
     * Both branches call the same method, because bindItem does its own switch on the mode.
     */
    @Override // app.list.DiffBaseAdapter
    public final void g(l_2 l_2Var, int i) {
        switch (this.$r8$classId) {
            case 0:
                bindItem((ViewHolderBase) l_2Var, i);
                break;
            default:
                bindItem((ViewHolderBase) l_2Var, i);
                break;
        }
    }

    @Override // app.list.DiffBaseAdapter
    public final l_2 h(RecyclerView recyclerView, int i) {
        switch (this.$r8$classId) {
            case 0:
                return createItemHolder(recyclerView, i);
            default:
                return createItemHolder(recyclerView, i);
        }
    }

    /**
     * In mode 0, two features count as the same row when their icon resource ids match.
     * isSameContent then compares their titles.
     */
    @Override // app.list.DiffBaseAdapter
    public final boolean isSameItem(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                FeatureItem featureItem = (FeatureItem) obj;
                FeatureItem featurePremium = (FeatureItem) obj2;
                p_2.i(featureItem, "old");
                p_2.i(featurePremium, "new");
                return featureItem.iconResId == featurePremium.iconResId;
            default:
                return p_2.c(obj, obj2);
        }
    }

    @Override // app.list.DiffBaseAdapter
    public final boolean isSameContent(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                FeatureItem featureItem = (FeatureItem) obj;
                FeatureItem featurePremium = (FeatureItem) obj2;
                p_2.i(featureItem, "old");
                p_2.i(featurePremium, "new");
                return p_2.c(featureItem.title, featurePremium.title);
            default:
                return p_2.c(obj, obj2);
        }
    }

    public final void bindItem(ViewHolderBase viewHolderBase, int i) {
        int i2;
        int i3 = this.$r8$classId;
        switch (i3) {
            case 0:
                FeatureViewHolder featureViewHolder = (FeatureViewHolder) viewHolderBase;
                FeatureItem featurePremium = (FeatureItem) this.items.get(i);
                p_2.i(featurePremium, "featurePremium");
                boolean z = featurePremium.premium;
                u1_2 u1_2Var = featureViewHolder.binding;
                // Premium rows use INVISIBLE (4) rather than GONE, so the hidden icon, title and
                // check images keep their space and the layout stays aligned. Only the two labels
                // are shown.
                if (z) {
                    ((ImageView) u1_2Var.c).setVisibility(4);
                    ((HVTextView) u1_2Var.g).setVisibility(4);
                    ((ImageView) u1_2Var.d).setVisibility(4);
                    ((ImageView) u1_2Var.e).setVisibility(4);
                    ((HVTextView) u1_2Var.f).setVisibility(0);
                    ((HVTextView) u1_2Var.b).setVisibility(0);
                } else {
                    ((ImageView) u1_2Var.c).setVisibility(0);
                    ((HVTextView) u1_2Var.g).setVisibility(0);
                    ((ImageView) u1_2Var.d).setVisibility(0);
                    ((ImageView) u1_2Var.e).setVisibility(0);
                    ((HVTextView) u1_2Var.f).setVisibility(4);
                    ((HVTextView) u1_2Var.b).setVisibility(4);
                    ((ImageView) u1_2Var.c).setImageResource(featurePremium.iconResId);
                    ((HVTextView) u1_2Var.g).setText(featurePremium.title);
                    boolean z2 = featurePremium.firstEnabled;
                    // i4 starts as the yes drawable and is reused for the second column. It is
                    // swapped to the no drawable only when secondEnabled is false.
                    int i4 = R.drawable.ic_feature_yes;
                    if (z2) {
                        i2 = R.drawable.ic_feature_yes;
                    } else {
                        i2 = R.drawable.ic_feature_no;
                    }
                    ((ImageView) u1_2Var.d).setImageResource(i2);
                    if (!featurePremium.secondEnabled) {
                        i4 = R.drawable.ic_feature_no;
                    }
                    ((ImageView) u1_2Var.e).setImageResource(i4);
                    break;
                }
                break;
            default:
                int[] iArr = (int[]) this.items.get(i);
                ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolderBase;
                BindingDialog bindingDialog = colorViewHolder.binding;
                // Position 10 gets a circle background built from the first color of its array
                // only. Every other position gets an oval drawable built from the whole array.
                if (i == 10) {
                    ImageView imgChooseColor = (ImageView) bindingDialog.chooseColor;
                    p_2.h(imgChooseColor, "imgChooseColor");
                    this.colors.applyCircleBackground(imgChooseColor, iArr[0]);
                    break;
                } else {
                    p_2.i(iArr, "data");
                    ((ImageView) bindingDialog.chooseColor).setBackground(AvatarColorPalette.createOvalDrawable(colorViewHolder.root, iArr));
                    break;
                }
        }
    }

    public final ViewHolderBase createItemHolder(ViewGroup viewGroup, int i) {
        int i2 = this.$r8$classId;
        switch (i2) {
            case 0:
                p_2.i(viewGroup, "parent");
                // Inflating with attachToRoot false leaves attaching the view to RecyclerView,
                // while still using the parent's layout params.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_premium_feature, viewGroup, false);
                p_2.h(inflate, "inflate(...)");
                return new FeatureViewHolder(inflate);
            default:
                p_2.i(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_color, viewGroup, false);
                p_2.h(inflate2, "inflate(...)");
                final ColorViewHolder colorViewHolder = new ColorViewHolder(inflate2, this.colors);
                // The click listener gets both this adapter and the holder, so it can work out
                // which swatch was tapped when the click happens.
                inflate2.setOnClickListener(new ActionClickListener(23, this, colorViewHolder));
                return colorViewHolder;
        }
    }

    /**
     * Builds the color-picker mode. A fresh PublishSubject is stored as host in place of a
     * context.
     */
    public FeatureAdapter(AvatarColorPalette colors) {
        this.$r8$classId = 1;
        p_2.i(colors, "colors");
        this.colors = colors;
        PublishSubject create = PublishSubject.create();
        p_2.h(create, "create(...)");
        this.host = create;
    }
}
