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

/**
 * Dialog whose content is an inflated layout with a list and four text views. It exposes positive
 * and negative actions for its buttons.
 */
public final class ContactsDialog extends AppDialog {
    public final Activity activity;
    public final BindingHolder binding;
    public ZeroArgFunction negativeAction;
    public ZeroArgFunction positiveAction;

    public ContactsDialog(ContactsActivity contactsActivity) {
        super(contactsActivity, 0);
        this.activity = contactsActivity;
        View inflate = View.inflate(contactsActivity, 2131558521, null);
        // Id of the child view being looked up, reported if it is missing
        int missingId = 2131362383;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362383, inflate);
        if (recyclerView != null) {
            // missingId is updated before each lookup, so the exception names the first view that
            // was not found.
            missingId = 2131362488;
            HVTextView textView1 = (HVTextView) ViewFinder.findChildViewById(2131362488, inflate);
            if (textView1 != null) {
                missingId = 2131362542;
                HVTextView textView2 = (HVTextView) ViewFinder.findChildViewById(2131362542, inflate);
                if (textView2 != null) {
                    missingId = 2131362741;
                    HVTextView textView3 = (HVTextView) ViewFinder.findChildViewById(2131362741, inflate);
                    if (textView3 != null) {
                        missingId = 2131362814;
                        HVTextView textView4 = (HVTextView) ViewFinder.findChildViewById(2131362814, inflate);
                        if (textView4 != null) {
                            // The binding is built only when all five views were found; otherwise
                            // construction fails below.
                            this.binding = new BindingHolder((ConstraintLayout) inflate, recyclerView, textView1, textView2, textView3, textView4, 19);
                            DialogController controller = this.controller;
                            // The inflated root becomes the controller's view, with layoutResId
                            // and spacingSpecified reset alongside it.
                            controller.view = this.binding.getRoot();
                            controller.layoutResId = 0;
                            controller.spacingSpecified = false;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so a half-built dialog is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
