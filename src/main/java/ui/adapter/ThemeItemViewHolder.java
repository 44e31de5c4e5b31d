/*
 * Holder for a theme row whose SlotBinding comes from SlotBinding.bind on the row's root view when
 * the holder is created.
 */
package ui.adapter;

import app.list.ViewHolderBase;

import android.view.View;

import slots.SlotBinding;

public final class ThemeItemViewHolder extends ViewHolderBase {
    public final SlotBinding binding;

    public ThemeItemViewHolder(View view) {
        super(view);
        SlotBinding viewBinding = SlotBinding.bind(view);
        binding = viewBinding;
    }
}
