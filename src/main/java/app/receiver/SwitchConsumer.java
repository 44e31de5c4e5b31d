/*
 * Bundles several Rx event handlers into one Consumer whose mode picks the action at accept time.
 * Each branch casts target to the type it needs, so the mode and target given to the constructor
 * must match; a mismatch throws ClassCastException when the event arrives, not when the consumer
 * is built. The branches finish a pending broadcast, show dialogs, push a controller, toggle a
 * preference, clear a text field, post an event, refresh billing and update a selection.
 */
package app.receiver;

import app.backup.BackupController;
import app.backup.BackupView;

import app.prefs.PrefValue;

import app.controllers.ControllerView;
import app.controllers.FlowController;

import app.conversations.ConversationsDialogPresenter;

import app.conversation.actions.ContactNumberWatcher;
import app.conversation.actions.ConversationActionsController;
import app.conversation.actions.ConversationActionsView;

import app.contacts.ContactsView;

import app.conversation.actions.BubbleSettingsView;

import app.intents.DismissListener;
import app.intents.SlideTransition;

import app.main.MainViewModel;

import app.messages.MessagesViewModel;



import app.touch.ActionClickListener;

import app.ui2.EmptyClickListener;
import app.ui2.InputConfirmClickListener;

import dialog.AppDialog;

import androidx.appcompat.app.AlertDialog;

import views.ViewFinder;

import app.extensions.Subjects;

import premium.PremiumPresenter;

import app.util3.PhoneNumberMatcher;

import bindings.BindingDialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.Id;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.HVEditText;
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity;


import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import io.reactivex.functions.Consumer;
import com.belmerel.emoji.sms.R;

// Runs one of several callbacks, chosen by mode, on the captured target.
public final class SwitchConsumer implements Consumer {
    /**
     * Values 0 to 8 select their own branch; any other value runs the default branch, which
     * updates the messages selection.
     */
    public final int mode;
    public final Object target;

    public SwitchConsumer(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) this.target;
                // Completes the pending broadcast so the next one can proceed; a pending result
                // may be finished only once.
                result.finish();
                return;
            }
            case 1: {
                BackupView backupView = (BackupView) this.target;
                p_2.i(backupView, "$view");
                ((AppDialog) ((BackupController) backupView).dialog.getValue()).show();
                return;
            }
            case 2: {
                ControllerView controllerView = (ControllerView) this.target;
                p_2.i(controllerView, "$view");
                // The router is the one hosting this controller, so the new controller stacks
                // above it.
                Router router = ((Controller) controllerView).getRouter();
                // Conductor's own calls: both handlers are set before the transaction is added
                // (each setter throws once it has been), and pushController checks the main thread
                // and runs the change from the top of the back stack to the new transaction.
                RouterTransaction transaction = RouterTransaction.with(new ConversationsDialogPresenter())
                        .pushChangeHandler(new SlideTransition())
                        .popChangeHandler(new SlideTransition());
                router.pushController(transaction);
                return;
            }
            case 3: {
                FlowController flowController = (FlowController) this.target;
                p_2.i(flowController, "this$0");
                PrefValue pref = flowController.prefs.enabled;
                // Reads, negates and writes back in one step, so true becomes false; a null stored
                // value would fail on unboxing.
                pref.set(!(Boolean) pref.get());
                return;
            }
            case 4: {
                ConversationActionsView actionsView = (ConversationActionsView) this.target;
                p_2.i(actionsView, "$view");
                ConversationActionsController controller = (ConversationActionsController) actionsView;
                // Inflated with no parent, so the root's own layout params are not applied; the
                // root must be a LinearLayout for the cast below.
                View view = LayoutInflater.from(controller.getActivity()).inflate(R.layout.contacts_activity, null);
                HVEditText text = (HVEditText) ViewFinder.findChildViewById(R.id.dialog, view);
                if (text == null) {
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.dialog));
                    throw new NullPointerException(message);
                }
                LinearLayout layout = (LinearLayout) view;
                BindingDialog binding = new BindingDialog(23, layout, text);
                PhoneNumberMatcher phoneNumberUtils = controller.phoneNumberUtils;
                // Both null paths end in a throw: the throw null after the call raises
                // NullPointerException if the call itself returns.
                if (phoneNumberUtils == null) {
                    p_2.R("phoneNumberUtils");
                    throw null;
                }
                ContactNumberWatcher watcher = new ContactNumberWatcher(text, phoneNumberUtils);
                Activity activity = controller.getActivity();
                p_2.f(activity);
                // The dialog shows the binding's root, so the edit text the positive button's
                // listener receives through the binding is the same one the watcher was built on.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView((LinearLayout) binding.root)
                        .setPositiveButton(R.string.compose_hint, new InputConfirmClickListener(1, controller, binding))
                        .setNegativeButton(R.string.dialog_neutral, new EmptyClickListener(2));
                // The watcher goes to the dismiss listener, so it is handled whichever button or
                // back action closes the dialog.
                DismissListener dismissListener = new DismissListener(2, watcher);
                builder.setOnDismissListener(dismissListener);
                builder.create().show();
                return;
            }
            case 5: {
                ContactsView contactsView = (ContactsView) this.target;
                p_2.i(contactsView, "$view");
                Id binding = ((ContactsActivity) contactsView).mBinding;
                // A null mBinding ends in a throw; otherwise its field g, an HVEditText, is
                // emptied by setting null text.
                if (binding == null) {
                    p_2.R("mBinding");
                    throw null;
                }
                ((HVEditText) binding.g).setText(null);
                return;
            }
            case 6: {
                BubbleSettingsView confirmView = (BubbleSettingsView) this.target;
                p_2.i(confirmView, "$view");
                Controller controller = confirmView;
                Activity activity = controller.getActivity();
                p_2.f(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.main_delete_title);
                // The activity is fetched again here and null-checked, so a missing activity only
                // drops the message; quantity 1 picks the plural form for one item.
                Context context = controller.getActivity();
                Resources resources;
                if (context != null) {
                    resources = context.getResources();
                } else {
                    resources = null;
                }
                builder.setMessage(resources != null ? resources.getQuantityString(R.plurals.main_delete_message, 1) : null);
                // A null negative listener still closes the dialog, as AlertDialog dismisses on
                // any button press.
                builder.setPositiveButton(R.string.dialog_negative, new ActionClickListener(1, controller))
                        .setNegativeButton(R.string.dialog_neutral, null).create().show();
                return;
            }
            case 7: {
                MainViewModel viewModel = (MainViewModel) this.target;
                p_2.i(viewModel, "this$0");
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Unit carries no data, so the post is a bare signal on the permission events.
                Subjects.post(viewModel.getPermissionEvents(), unit);
                return;
            }
            case 8: {
                PremiumPresenter presenter = (PremiumPresenter) this.target;
                p_2.i(presenter, "this$0");
                presenter.billingManager.refresh();
                return;
            }
            default: {
                MessagesViewModel viewModel = (MessagesViewModel) this.target;
                p_2.i(viewModel, "this$0");
                viewModel.selection.update(null, null);
                return;
            }
        }
    }
}
