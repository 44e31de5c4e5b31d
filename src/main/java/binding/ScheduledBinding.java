/*
 * Inflates the scheduled messages' layout and gathers its views by id. The collapsing toolbar's
 * parts are handed to a DynamicHolder that is built in the constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.DynamicHolder;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.common.widget.TightTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of the scheduled messages' screen (scheduled_activity): b the button that schedules a
 * new message, d the collapsing toolbar's binding (tertiary: the collapsing layout), g the
 * button's label, i the text shown when nothing is scheduled, and the list of messages.
 */
public final class ScheduledBinding {
    public final View root;
    public final Toolbar toolbar;
    public final RecyclerView messages;
    public final FloatingActionButton b;
    public final DynamicHolder d;
    public final TightTextView g;
    public final HVTextView i;

    private ScheduledBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        messages = root.findViewById(R.id.messages);
        b = root.findViewById(R.id.compose);
        // toolbar must be assigned before this line, because it is passed in here. app_bar is cast
        // to ViewGroup, so the layout's app_bar has to be one. The views come from the same root
        // as the fields, so d and this binding share the toolbar object.
        d = new DynamicHolder((ViewGroup) root.findViewById(R.id.app_bar), toolbar, root.findViewById(R.id.toolbar_title),
                root.findViewById(R.id.collapsing_toolbar), 7);
        g = root.findViewById(R.id.compose_label);
        i = root.findViewById(R.id.empty);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflated with a null parent, so the root has no layout params until the caller attaches it.
     */
    public static ScheduledBinding inflate(LayoutInflater inflater) {
        return new ScheduledBinding(inflater.inflate(R.layout.scheduled_activity, null, false));
    }
}
