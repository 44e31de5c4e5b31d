/*
 * Binds a list row as a title-only header. It hides the palette part of the shared item layout and
 * forwards each click to the caller's subject.
 */
package themeholders;

import android.view.View;

import androidx.recyclerview.widget.l_2;

import io.reactivex.subjects.PublishSubject;

import itembinding.ItemBinding;

/** A title row of the composer's theme list; a click emits the row's position on clicks. */
public final class HeaderHolder extends l_2 {
    public final ItemBinding binding;

    public HeaderHolder(View view, PublishSubject clicks) {
        super(view);
        binding = ItemBinding.bind(view);
        binding.palette.setVisibility(View.GONE);
        // d() is called inside the lambda, so its value is taken at click time, not when the
        // holder is built.
        view.setOnClickListener(v -> clicks.onNext(d()));
    }

    public void setTitle(String title) {
        binding.label.setText(title);
    }
}
