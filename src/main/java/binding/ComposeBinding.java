/*
 * Inflates the composer's layout and looks up each of its views once by id, so the screen reaches
 * them as fields. inflate is the only way in: it inflates activity_compose without a parent, casts
 * the root to LinearLayout and hands it to the constructor, which fills every field in one pass.
 * Two pairs of fields name the same view (message and messageInput, attach and attachIcon), so a
 * change made through one name shows through the other.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVEditText;
import com.belmerel.emoji.sms.common.widget.record.AudioRecordView;
import com.google.android.material.appbar.AppBarLayout;
import com.belmerel.emoji.sms.feature.compose.ChunkProgressBar;
import com.belmerel.emoji.sms.feature.compose.ComposeBackgroundView;

/** The views of the composer's layout (activity_compose). */
public final class ComposeBinding {
    public final LinearLayout root;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final EditText recipients;
    /** The recipients' row: their chips, the typed number and the button that adds from the contacts. */
    public final View recipientsBar;
    public final RecyclerView chips;
    public final Button add;
    public final RecyclerView messageList;
    public final RecyclerView attachments;
    public final View messageBackground;
    /** More: opens the options (the attaching group); while recording, it cancels the recording. */
    public final ImageView attach;
    /** The emoji keyboard's button. */
    public final ImageView imgEmoji;
    /**
     * A ConstraintLayout Group, so setting its visibility sets the visibility of every view it
     * references.
     */
    public final Group attaching;
    /** The recorder's row, shown while recording. */
    public final Group groupVisibleSound;
    public final AudioRecordView recordView;
    public final TextView recordTime;
    public final HVEditText message;
    /** The other name of message. */
    public final HVEditText messageInput;
    public final ComposeBackgroundView imgBackground;
    public final ImageView imgShopFont;
    /** The downloaded fonts (FontListAdapter), shown by imgShopFont. */
    public final RecyclerView fontList;
    public final TextView headerText;
    public final TextView infoText;
    public final TextView counterText;
    public final ChunkProgressBar progressBar;
    public final View sendAsGroupBackground;
    public final View scheduledCancel;
    public final View imgPauseSound;
    public final View record;
    public final View sim;
    public final View contact;
    public final View camera;
    public final View gallery;
    /** The other name of attach. */
    public final ImageView attachIcon;
    public final ImageView contactIcon;
    public final ImageView cameraIcon;
    public final ImageView galleryIcon;
    public final ImageView scheduleIcon;
    public final ImageView stickerIcon;
    public final ImageView emojiIcon;
    public final ImageView gifIcon;
    public final ImageView sendIcon;
    public final android.widget.FrameLayout send;

    /**
     * findViewById is generic, so each assignment casts to the field's type, and a view of another
     * type under that id throws ClassCastException here. Only the tree of activity_compose is
     * searched, so every id must belong to that layout.
     */
    private ComposeBinding(LinearLayout root) {
        this.root = root;
        appBar = root.findViewById(R.id.appBar);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
        recipients = root.findViewById(R.id.recipients);
        recipientsBar = root.findViewById(R.id.recipientsBar);
        chips = root.findViewById(R.id.chips);
        add = root.findViewById(R.id.add);
        messageList = root.findViewById(R.id.messageList);
        attachments = root.findViewById(R.id.attachments);
        messageBackground = root.findViewById(R.id.messageBackground);
        attach = root.findViewById(R.id.attach);
        imgEmoji = root.findViewById(R.id.imgEmoji);
        attaching = root.findViewById(R.id.attaching);
        groupVisibleSound = root.findViewById(R.id.groupVisibleSound);
        recordView = root.findViewById(R.id.recordView);
        recordTime = root.findViewById(R.id.recordTime);
        message = root.findViewById(R.id.message);
        // This copies message, so it must come after message is assigned, since Java rejects
        // reading a blank final field earlier. Both names then hold one object.
        messageInput = message;
        imgBackground = root.findViewById(R.id.imgBackground);
        imgShopFont = root.findViewById(R.id.imgShopFont);
        fontList = root.findViewById(R.id.fontList);
        headerText = root.findViewById(R.id.headerText);
        infoText = root.findViewById(R.id.infoText);
        counterText = root.findViewById(R.id.counterText);
        progressBar = root.findViewById(R.id.progressBar);
        sendAsGroupBackground = root.findViewById(R.id.sendAsGroupBackground);
        scheduledCancel = root.findViewById(R.id.scheduledCancel);
        imgPauseSound = root.findViewById(R.id.imgPauseSound);
        record = root.findViewById(R.id.record);
        sim = root.findViewById(R.id.sim);
        contact = root.findViewById(R.id.contact);
        camera = root.findViewById(R.id.camera);
        gallery = root.findViewById(R.id.gallery);
        // This reads attach, so it must stay below attach's assignment, and both names then refer
        // to the same ImageView.
        attachIcon = attach;
        contactIcon = root.findViewById(R.id.contactIcon);
        cameraIcon = root.findViewById(R.id.cameraIcon);
        galleryIcon = root.findViewById(R.id.galleryIcon);
        scheduleIcon = root.findViewById(R.id.scheduleIcon);
        stickerIcon = root.findViewById(R.id.stickerIcon);
        emojiIcon = root.findViewById(R.id.emojiIcon);
        gifIcon = root.findViewById(R.id.gifIcon);
        sendIcon = root.findViewById(R.id.sendIcon);
        send = root.findViewById(R.id.send);
    }

    /**
     * The layout is inflated with a null parent and attachToRoot false, so the root's layout_
     * attributes give it no layout params until the caller adds it somewhere. The cast throws
     * ClassCastException if the layout's root is not a LinearLayout.
     */
    public static ComposeBinding inflate(LayoutInflater inflater) {
        return new ComposeBinding((LinearLayout) inflater.inflate(R.layout.activity_compose, null, false));
    }

    /**
     * Returns the same root every time, because the binding holds no other state.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
