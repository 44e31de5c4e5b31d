/*
 * Holds one row's views in fixed slots that several kinds of row share. The getters below rename
 * the slots for a scheduled message's row, and getRoot serves the contacts dialog. kind is stored,
 * but no getter here reads it.
 */
package holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The view binding of a favourite sticker pack's row (item_sticker): its preview, its remove
 * button, its drag handle, its count and its name; kind tells the rows apart.
 */
public final class BindingHolder {
    public final ConstraintLayout root;
    public final View preview;
    public final View actionIcon;
    public final View selectedIcon;
    public final View countText;
    public final View label;
    public final int kind;

    /**
     * The slots are positional: the second to sixth arguments land in preview, actionIcon,
     * selectedIcon, countText and label, so every layout must pass its views in that order.
     */
    public BindingHolder(ConstraintLayout root, View preview, View actionIcon, View selectedIcon, View countText, View label, int kind) {
        this.root = root;
        this.preview = preview;
        this.actionIcon = actionIcon;
        this.selectedIcon = selectedIcon;
        this.countText = countText;
        this.label = label;
        this.kind = kind;
    }

    // A scheduled message's row (kind 25, app.messages.ConversationHolder) reads its
    // views by these names

    public View getAttachments() {
        return preview;
    }

    public View getAvatars() {
        return actionIcon;
    }

    /**
     * The body lives in the slot named selectedIcon, so changing this mapping changes what the
     * third view slot means for every kind.
     */
    public View getBody() {
        return selectedIcon;
    }

    public View getDate() {
        return countText;
    }

    public View getRecipients() {
        return label;
    }

    // settings2: the contacts dialog (kind 19, app.ui2.ContactsDialog) takes its root as the
    // dialog's view
    public ConstraintLayout getRoot() {
        return root;
    }
}
