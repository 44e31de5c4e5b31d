/*
 * Looks up the offline panel's two views under a given root and keeps them together. bind either
 * returns a full holder or throws, so a holder's linearDisconnect and retryText are never null.
 */
package binding;

import android.view.View;

import com.belmerel.emoji.sms.R;

import views.ViewFinder;

/**
 * The view binding of layout_disconnect, the store lists' offline panel: linearDisconnect (shown
 * while there is no connection) and its retry button, retryText.
 */
public final class BindingHolder {
    public final View root;
    public final View linearDisconnect;
    public final View retryText;

    /**
     * Private, so bind is the only way to build a holder.
     */
    private BindingHolder(View root, View linearDisconnect, View retryText) {
        this.root = root;
        this.linearDisconnect = linearDisconnect;
        this.retryText = retryText;
    }

    public static BindingHolder bind(View view) {
        // id always holds the last id looked up, so the exception names the first missing view. If
        // linearDisconnect is missing, retryText is never looked up.
        int id = R.id.linearDisconnect;
        View linearDisconnect = ViewFinder.findChildViewById(id, view);
        if (linearDisconnect != null) {
            id = R.id.retryText;
            View retryText = ViewFinder.findChildViewById(id, view);
            if (retryText != null) {
                return new BindingHolder(view, linearDisconnect, retryText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
