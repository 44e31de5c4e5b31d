/*
 * Inflates the quick reply layout and looks up its toolbar, title, message list, text field and
 * send button once by id. inflate is the only way to build it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVEditText;

/** The views of the quick reply (qkreply_activity); the reply's text field is message or messageInput. */
public final class ReplyBinding {
    public final View root;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RecyclerView messages;
    public final HVEditText message;
    public final HVEditText messageInput;
    public final Button send;

    private ReplyBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        // The title's id here is toolbar_title, not the toolbarTitle id that the composer's layout
        // uses.
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        messages = root.findViewById(R.id.messages);
        message = root.findViewById(R.id.message);
        messageInput = message;
        send = root.findViewById(R.id.send);
    }

    public View getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root carries no layout params until the caller adds it.
     */
    public static ReplyBinding inflate(LayoutInflater inflater) {
        return new ReplyBinding(inflater.inflate(R.layout.qkreply_activity, null, false));
    }
}
