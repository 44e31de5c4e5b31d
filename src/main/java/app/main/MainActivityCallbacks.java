/*
 * Gathers three listener callbacks that all act on one MainActivity: a Boolean result whose toast
 * text speaks of notification permission, the completion of a Task holding an UpdateResult, and a
 * successful consent information update. The task path may launch the Play Core dialog wrapper
 * activity. When the resulting task already reports success, it opens the store page through a
 * market URI, falling back to a web URL. The consent path hands off to MainDialogController.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.main.MainActivity;

import app.bridge.JsonAdapter;
import app.intents.IntentLauncher;
import consent.ConsentInfo;
import app.util.SharedUtils;
import result.Callback;
import review.PlayDialogResult;
import review.ReviewClient;
import review.ResultReceiver;
import review.UpdateResult;
import taskhelpers.Tasks;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.Task2;
import tasks.TaskCompletionSource;

public final class MainActivityCallbacks implements Callback, OnCompleteListener, ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // result.Callback
    public final void onResult(Object obj) {
        // The result must be a Boolean. Any other type throws ClassCastException here, and a null
        // result throws when it is unboxed below.
        Boolean bool = (Boolean) obj;
        int i = MainActivity.initialValue;
        MainActivity mainActivity = this.activity;
        p_2.i(mainActivity, "this$0");
        // The preference is set to true before the result is read, so it becomes true whether or
        // not the permission was granted.
        mainActivity.getPreferences().notificationsEnabled.set(Boolean.TRUE);
        p_2.f(bool);
        SharedUtils.showToast(mainActivity, bool.booleanValue() ? "Notification Permission granted" : "Permission denied");
    }

    @Override // tasks.OnCompleteListener
    public final void onResult(Task task) {
        Task2 forResult;
        int i = MainActivity.initialValue;
        MainActivity mainActivity = this.activity;
        p_2.i(mainActivity, "this$0");
        p_2.i(task, "it");
        // A task that did not succeed ends the method with no action.
        if (task.isSuccessful()) {
            UpdateResult updateResult = (UpdateResult) task.getResult();
            ReviewClient bindingDialog = mainActivity.reviewClient;
            // Without a review client, forResult stays null, and the null check below returns
            // before the store page.
            if (bindingDialog == null) {
                forResult = null;
            } else if (((PlayDialogResult) updateResult).resolved) {
                // A result already marked resolved is answered with Tasks.forResult(null) instead
                // of a dialog.
                forResult = Tasks.forResult(null);
            } else {
                PlayDialogResult playDialogResult = (PlayDialogResult) updateResult;
                // The wrapper activity receives the confirmation intent, the decor view's system
                // UI flags and a ResultReceiver tied to a fresh TaskCompletionSource, whose task
                // then stands for the dialog's outcome.
                Intent intent = new Intent(mainActivity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", playDialogResult.confirmationIntent);
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ResultReceiver((Handler) bindingDialog.handler, taskCompletionSource));
                mainActivity.startActivity(intent);
                forResult = taskCompletionSource.task;
            }
            if (forResult != null) {
                forResult.addOnCompleteListener(new JsonAdapter(29));
            }
            // This check runs at once, right after the listener is added, so the store page opens
            // only when forResult already reports success at this point.
            if (forResult == null || !forResult.isSuccessful()) {
                return;
            }
            IntentLauncher intentLauncher = ((MainViewModel) mainActivity.presenterLazy.getValue()).navigator;
            // getClass() throws NullPointerException if the view model's navigator is null, before
            // any intent is started.
            intentLauncher.getClass();
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
            Intent addFlags = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.belmerel.emoji.sms")).addFlags(1208483840);
            p_2.h(addFlags, "addFlags(...)");
            // The market URI is tried first with the flags set above.
            try {
                intentLauncher.startSafely(addFlags);
            } catch (ActivityNotFoundException unused) {
                // If no activity handles the market URI, the same store page is opened through a
                // web URL instead.
                intentLauncher.startSafely(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.belmerel.emoji.sms")));
            }
        }
    }

    /** The consent information is up to date: ads may be requested when the consent allows it. */
    @Override // consent.ConsentInfo.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        // The controller sets the activity's adsInitialized flag only when a consent manager
        // exists and reports itself available.
        new MainDialogController(this.activity).markDialogShown();
    }
}
