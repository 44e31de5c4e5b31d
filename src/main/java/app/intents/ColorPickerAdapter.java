/*
 * Shows a list of titled options, each with an int actionId, and marks the one matching
 * selectedValue with an activated checkmark. loadEntries builds the options from resource arrays
 * and setSelectedValue moves the mark; both reach the row binding in g through the items list and
 * selectedValue. Each row made in h gets an ActionClickListener with action 0, which emits the
 * tapped row's actionId on clickSubject.
 */
package app.intents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar.AvatarColorPalette;
import app.collections.ArrayUtils;
import collections.CollectionUtils;
import app.databinding.ColorPickerItemBinding;
import app.list.DiffBaseAdapter;
import app.list.ViewHolderBase;
import app.util.SharedUtils;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import com.belmerel.emoji.sms.R;

/**
 * Lists MenuItem entries that each carry an int actionId. A row click emits that actionId on
 * clickSubject through ActionClickListener action 0.
 */
public final class ColorPickerAdapter extends DiffBaseAdapter {
    /**
     * Used by loadEntries to read the string and int arrays from resources.
     */
    public final Context context;
    /**
     * Supplies the checkmark's activated tint in h through getAvatarColor(null).
     */
    public final AvatarColorPalette colors;
    public final PublishSubject clickSubject;
    public final CompositeDisposable disposables;

    /**
     * The actionId currently marked, or null when none is; g passes selectedValue != null to
     * o1_2.n0 for each row it binds.
     */
    public Integer selectedValue;

    public ColorPickerAdapter(Context context, AvatarColorPalette colors) {
        p_2.i(context, "context");
        p_2.i(colors, "colors");
        this.context = context;
        this.colors = colors;
        PublishSubject clickSubject = PublishSubject.create();
        p_2.h(clickSubject, "create(...)");
        this.clickSubject = clickSubject;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void g(androidx.recyclerview.widget.l_2 holder, int position) {
        ViewHolderBase vh = (ViewHolderBase) holder;
        MenuItem item = (MenuItem) items.get(position);
        ColorPickerItemBinding binding = ((ColorViewHolder) vh).binding;
        binding.title.setText(item.title);
        boolean equalsValue;
        // A row is activated only when a selection exists and its actionId equals it; with
        // selectedValue null each row is bound unactivated.
        Integer value = this.selectedValue;
        if (value != null) {
            final int valueRaw = value;
            equalsValue = item.actionId == valueRaw;
        } else {
            equalsValue = false;
        }
        View colorPreviewCircle = binding.checkmark;
        colorPreviewCircle.setActivated(equalsValue);
        o1_2.n0(colorPreviewCircle, this.selectedValue != null);
    }

    @Override
    public final androidx.recyclerview.widget.l_2 h(RecyclerView parent, int viewType) {
        p_2.i(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_list_item, parent, false);
        // A ColorStateList uses the first state that matches, so activated rows get the avatar
        // colour and all other rows the theme's tertiary text colour.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_activated},
                new int[]{-android.R.attr.state_activated},
        };
        Context context = parent.getContext();
        p_2.h(context, "getContext(...)");
        int textColorTertiary = SharedUtils.resolveThemeAttr(context, android.R.attr.textColorTertiary);
        p_2.f(view);
        ColorViewHolder vh = new ColorViewHolder(view);
        ImageView colorPreviewCircle = vh.binding.checkmark;
        int[] colors = new int[]{
                this.colors.getAvatarColor(null).color,
                textColorTertiary,
        };
        colorPreviewCircle.setImageTintList(new ColorStateList(states, colors));
        // The holder is passed so the row index is read from it at click time.
        view.setOnClickListener(new ActionClickListener(0, this, vh));
        return vh;
    }

    @Override
    public final void i(RecyclerView recyclerView) {
        p_2.i(recyclerView, "recyclerView");
        this.disposables.clear();
    }

    public final void loadEntries(int entriesResId, int valuesResId) {
        Context context = this.context;
        int[] colorValues;
        // A valuesResId of -1 means there is no values array, and every entry then uses its index.
        if (valuesResId != -1) {
            colorValues = context.getResources().getIntArray(valuesResId);
        } else {
            colorValues = null;
        }
        String[] entries = context.getResources().getStringArray(entriesResId);
        p_2.h(entries, "getStringArray(...)");
        int entryCount = entries.length;
        ArrayList items = new ArrayList(entryCount);
        int index = 0;
        for (String entry : entries) {
            int currentIndex = index + 1;
            p_2.f(entry);
            // Without a values array, the entry's position is its value
            int actionId = index;
            if (colorValues != null) {
                // When getOrNull gives null for an index, that entry keeps its index as actionId;
                // for example entries A, B, C with no values get 0, 1, 2, and with values 10, 20,
                // 30 get 10, 20, 30.
                Integer colorAtIndex = ArrayUtils.getOrNull(colorValues, index);
                if (colorAtIndex != null) {
                    actionId = colorAtIndex;
                }
            }
            items.add(new MenuItem(entry, actionId));
            index = currentIndex;
        }
        setItems(items);
    }

    /**
     * Finds the row of the old selectedValue and of the new one (first match each, -1 when
     * absent), stores the new value, then calls e with both indices; for actionIds 10, 20, 2, old
     * 20 and new 2, it calls e(1) then e(2).
     */
    public final void setSelectedValue(Integer selectedColor) {
        int currentIndex;
        Iterable items = this.items;
        ArrayList actionIds = new ArrayList(CollectionUtils.sizeOrDefault(items));
        for (Object itemObj : items) {
            actionIds.add(Integer.valueOf(((MenuItem) itemObj).actionId));
        }
        Iterator iterator = actionIds.iterator();
        // This scan reads the old value from the field, so it must run before selectedValue is
        // overwritten below.
        int oldIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                currentIndex = -1;
                break;
            }
            int otherValue = ((Number) iterator.next()).intValue();
            Integer currentSelected = this.selectedValue;
            if (currentSelected != null && otherValue == currentSelected) {
                currentIndex = oldIndex;
                break;
            }
            oldIndex++;
        }

        Iterable itemsForNewIndex = this.items;
        ArrayList actionIdsFinal = new ArrayList(CollectionUtils.sizeOrDefault(itemsForNewIndex));
        for (Object itemObj : itemsForNewIndex) {
            actionIdsFinal.add(Integer.valueOf(((MenuItem) itemObj).actionId));
        }
        int newIndex = -1;
        int index = 0;
        Iterator iterator2 = actionIdsFinal.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                break;
            }
            int currentValue = ((Number) iterator2.next()).intValue();
            if (selectedColor != null && currentValue == selectedColor) {
                newIndex = index;
                break;
            }
            index++;
        }

        this.selectedValue = selectedColor;
        e(currentIndex);
        e(newIndex);
    }
}
