package dialog;

import android.view.View;

/** The custom content of an AppDialog: its view, or the layout to inflate, and whether the view sets its own spacing. */
public final class DialogController {
    public View view;
    public int layoutResId;
    public boolean spacingSpecified;
}
