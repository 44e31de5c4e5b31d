/*
 * Builds the contact-numbers dialog. It inflates its layout, looks up the list and four text
 * views, wraps them in a binding holder and gives the root view to the dialog controller.
 * Construction fails with a NullPointerException naming the first view id that was not found. The
 * positive and negative actions are public fields set after construction, and DialogButtonListener
 * reads them on click.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity;

import dialog.AppDialog;
import dialog.DialogController;
import app.functions.ZeroArgFunction;
import holders.BindingHolder;
import views.ViewFinder;
import com.belmerel.emoji.sms.R;

public final class ContactsDialog extends AppDialog {
    public final Activity activity;
    public final BindingHolder binding;
    /**
     * Both actions start null. When the matching action is unset, DialogButtonListener dismisses
     * the dialog instead.
     */
    public ZeroArgFunction negativeAction;
    public ZeroArgFunction positiveAction;

    public ContactsDialog(ContactsActivity contactsActivity) {
        super(contactsActivity, 0);
        this.activity = contactsActivity;
        // Inflated with no parent, so the binding's root becomes the dialog content on its own.
        View inflate = View.inflate(contactsActivity, R.layout.dialog_contact_numbers, null);
        // Id of the child view being looked up, reported if it is missing
        int missingId = R.id.list_numbers;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced before
        // it. When a lookup fails, missingId therefore holds that view's id.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.list_numbers, inflate);
        if (recyclerView != null) {
            missingId = R.id.negative;
            HVTextView textView1 = (HVTextView) ViewFinder.findChildViewById(R.id.negative, inflate);
            if (textView1 != null) {
                missingId = R.id.positive;
                HVTextView textView2 = (HVTextView) ViewFinder.findChildViewById(R.id.positive, inflate);
                if (textView2 != null) {
                    missingId = R.id.status_message;
                    HVTextView textView3 = (HVTextView) ViewFinder.findChildViewById(R.id.status_message, inflate);
                    if (textView3 != null) {
                        missingId = R.id.title;
                        HVTextView textView4 = (HVTextView) ViewFinder.findChildViewById(R.id.title, inflate);
                        if (textView4 != null) {
                            this.binding = new BindingHolder((ConstraintLayout) inflate, recyclerView, textView1, textView2, textView3, textView4, 19);
                            DialogController controller = this.controller;
                            // The controller gets the inflated root as its view, with layoutResId
                            // 0 and spacingSpecified false. InputDialog sets up its controller the
                            // same way.
                            controller.view = this.binding.getRoot();
                            controller.layoutResId = 0;
                            controller.spacingSpecified = false;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
