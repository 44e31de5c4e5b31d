/*
 * Common base for row holders, built on l_2 around a single item view.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.l_2;

public abstract class ViewHolderBase extends l_2 {
    public ViewHolderBase(View view) {
        super(view);
    }
}
