/*
 * Holds the toolbar, title and controller container found in container_activity. inflate looks
 * each view up in turn, setting id before each lookup, so a missing view throws with the resource
 * name of the first one not found.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belmerel.emoji.sms.R;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import views.ViewFinder;

/** The conversation info screen's views: the controller host's layout (container_activity). */
public final class ConversationInfoBinding {
    public final View root;
    public final Toolbar toolbar;
    public final TextView title;
    public final ChangeHandlerFrameLayout container;

    public ConversationInfoBinding(View root, Toolbar toolbar, TextView title, ChangeHandlerFrameLayout container) {
        this.root = root;
        this.toolbar = toolbar;
        this.title = title;
        this.container = container;
    }

    public View getRoot() {
        return root;
    }

    public static ConversationInfoBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach root itself, such as through
        // setContentView.
        View root = inflater.inflate(R.layout.container_activity, null, false);
        int id = R.id.toolbar;
        Toolbar toolbar = ViewFinder.findChildViewById(id, root);
        if (toolbar != null) {
            id = R.id.toolbar_title;
            TextView title = ViewFinder.findChildViewById(id, root);
            if (title != null) {
                id = R.id.container;
                ChangeHandlerFrameLayout container = ViewFinder.findChildViewById(id, root);
                if (container != null) {
                    return new ConversationInfoBinding(root, toolbar, title, container);
                }
            }
        }
        // Reached only when a lookup returns null; id still holds that view's id, so the message
        // names it.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
