/*
 * Holds the confirmation dialog's root layout and its four text views: title, message, cancel and
 * accept. bind looks the four up in array order, throws for the first one missing, and otherwise
 * builds a binding with none null.
 */
package dialogbinding;

import android.view.View;
import android.widget.LinearLayout;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import views.ViewFinder;

/** The views of the confirmation dialog's layout (dialog_confirm). */
public final class ConfirmDialogBinding {
    public final LinearLayout root;
    public final HVTextView txtTitle;
    public final HVTextView txtMessage;
    public final HVTextView txtCancel;
    public final HVTextView txtAccept;

    public ConfirmDialogBinding(LinearLayout root, HVTextView txtTitle, HVTextView txtMessage, HVTextView txtCancel,
            HVTextView txtAccept) {
        this.root = root;
        this.txtTitle = txtTitle;
        this.txtMessage = txtMessage;
        this.txtCancel = txtCancel;
        this.txtAccept = txtAccept;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ConfirmDialogBinding bind(View view) {
        int[] ids = {R.id.txt_title, R.id.txt_message, R.id.txt_cancel, R.id.txt_accept};
        HVTextView[] views = new HVTextView[ids.length];
        for (int index = 0; index < ids.length; index++) {
            views[index] = ViewFinder.findChildViewById(ids[index], view);
            if (views[index] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[index]));
            }
        }
        // The root passed in is cast to LinearLayout, so binding a view of another type throws
        // ClassCastException. The array order fixes which text view goes to which field.
        return new ConfirmDialogBinding((LinearLayout) view, views[0], views[1], views[2], views[3]);
    }
}
