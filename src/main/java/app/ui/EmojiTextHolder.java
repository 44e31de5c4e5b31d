/*
 * Wraps an emoji text view as a list holder whose binding exposes that view.
 */
package app.ui;

import app.list.ViewHolderBase;

import android.view.View;

import androidx.emoji.widget.EmojiAppCompatTextView;

import viewbindings.SubjectHolder;

public final class EmojiTextHolder extends ViewHolderBase {
    public final SubjectHolder binding;

    public EmojiTextHolder(View itemView) {
        super(itemView);
        // The item view must itself be an EmojiAppCompatTextView, or this cast throws; the same
        // view is passed twice to the binding.
        EmojiAppCompatTextView textView = (EmojiAppCompatTextView) itemView;
        binding = new SubjectHolder(23, textView, textView);
    }
}
