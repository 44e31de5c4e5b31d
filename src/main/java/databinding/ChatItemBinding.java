/*
 * Holds the views of one chat row in final fields. It is built through one of two public
 * constructors, each of which fills the fields its row kind lacks with null. Both constructors
 * feed a private one that assigns all twelve fields, so code that reads avatar, guidelineLeft,
 * progress or progressImage must expect null for the other row kind.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.common.widget.AvatarView;
import com.belmerel.emoji.sms.common.widget.ChatView;

/**
 * The view binding of a chat row: a received row has the avatar and the left guideline, a row
 * that is sending has the progress bar and its image instead; time is the row's date label.
 */
public final class ChatItemBinding {
    public final ConstraintLayout root;
    public final View content;
    public final View avatar;
    public final View bubble;
    public final View progress;
    public final View progressImage;
    public final View guidelineLeft;
    public final View guidelineRight;
    public final View icon;
    public final View time;
    public final View message;
    public final View name;

    /**
     * The avatar and the bubble keep their widget types in this signature but are stored as plain
     * View.
     */
    public ChatItemBinding(ConstraintLayout root, View content, AvatarView avatar, ChatView bubble, View guidelineLeft,
            View guidelineRight, View icon, View time, View message, View name) {
        // Passes null for both progress views.
        this(root, content, avatar, bubble, null, null, guidelineLeft, guidelineRight, icon, time, message, name);
    }

    public ChatItemBinding(ConstraintLayout root, View content, ChatView bubble, ProgressBar progress, View progressImage,
            View guidelineRight, View icon, View time, View message, View name) {
        // A sending row passes null for avatar and guidelineLeft.
        this(root, content, null, bubble, progress, progressImage, null, guidelineRight, icon, time, message, name);
    }

    private ChatItemBinding(ConstraintLayout root, View content, View avatar, View bubble, View progress,
            View progressImage, View guidelineLeft, View guidelineRight, View icon, View time, View message, View name) {
        this.root = root;
        this.content = content;
        this.avatar = avatar;
        this.bubble = bubble;
        this.progress = progress;
        this.progressImage = progressImage;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.icon = icon;
        this.time = time;
        this.message = message;
        this.name = name;
    }
}
