/*
 * Holds the banner's views: the icon, title, message, the later and action buttons, and the
 * spacer, status bar and navigation bar views. It does no lookup, since the constructor stores
 * what the caller found. It has no getRoot, so the outer layout is reached through rootView.
 * rootView and container are separate fields and may hold different views.
 */
package defaultbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.common.widget.NavigationBarView;
import com.belmerel.emoji.sms.common.widget.StatusBarView;

/** The views of the inbox's setup banner (the default SMS app, the permissions). */
public final class MakeDefaultViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final NavigationBarView navigationBar;
    public final View space;
    public final StatusBarView statusBar;
    public final HVTextView message;
    public final HVTextView title;
    public final HVTextView laterButton;
    public final HVTextView actionButton;

    public MakeDefaultViewBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView icon,
            NavigationBarView navigationBar, View space, StatusBarView statusBar, HVTextView message,
            HVTextView title, HVTextView laterButton, HVTextView actionButton) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.navigationBar = navigationBar;
        this.space = space;
        this.statusBar = statusBar;
        this.message = message;
        this.title = title;
        this.laterButton = laterButton;
        this.actionButton = actionButton;
    }
}
