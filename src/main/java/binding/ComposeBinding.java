package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;

/** The views of the composer's layout (activity_compose). */
public final class ComposeBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final EditText recipients;
    public final RecyclerView messageList;
    public final TextView attachments;
    public final View messageBackground;
    public final Button attach;
    public final EditText message;
    public final Button send;

    private ComposeBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
        recipients = root.findViewById(R.id.recipients);
        messageList = root.findViewById(R.id.messageList);
        attachments = root.findViewById(R.id.attachments);
        messageBackground = root.findViewById(R.id.messageBackground);
        attach = root.findViewById(R.id.attach);
        message = root.findViewById(R.id.message);
        send = root.findViewById(R.id.send);
    }

    public static ComposeBinding inflate(LayoutInflater inflater) {
        return new ComposeBinding((LinearLayout) inflater.inflate(R.layout.activity_compose, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
