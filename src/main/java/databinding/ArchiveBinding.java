/*
 * Inflates the archive layout and keeps its root, toolbar, title, list and empty view in one
 * immutable holder. inflate looks each view up by id without checking the result, so a missing id
 * leaves its field null. The root must be a LinearLayout for the cast to succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

/** The views of the archive's layout (archive_activity). */
public final class ArchiveBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final HVTextView toolbarTitle;
    public final RecyclerView mainView;
    public final HVTextView emptyView;

    public ArchiveBinding(LinearLayout root, Toolbar toolbar, HVTextView toolbarTitle, RecyclerView mainView, HVTextView emptyView) {
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.mainView = mainView;
        this.emptyView = emptyView;
    }

    public static ArchiveBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.archive_activity, null, false);
        // The layout's recycler_view id becomes mainView, and empty_view becomes emptyView.
        return new ArchiveBinding((LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.toolbar_title),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.empty_view));
    }
}
