/*
 * Sets the light-status-bar flag on the window's decor view, and on API 26 and later the
 * light-navigation-bar flag too. It then makes two vendor-specific StatusBarHelper calls that are
 * allowed to fail. window must be set before apply(). The fields are read only at that moment, so
 * a setter takes effect on the next apply(). The getter and setter pairs below all read and write
 * lightStatusBar under other names. applyChanges(), refresh() and commit() each just run apply().
 */
package app.flags;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.avatar.StatusBarHelper;

/**
 * The system bars' look for a screen: with lightStatusBar the status bar takes dark icons (for a
 * light theme), with lightNavigationBarIcons the navigation bar too. apply() sets them on the
 * window, and on the vendors' own flags where the phone has them.
 */
public final class ThemeEditor {
    public boolean lightStatusBar;
    public boolean lightNavigationBar;
    public boolean lightNavigationBarIcons;
    public Window window;

    public void apply() {
        View decor = window.getDecorView();
        // Starts from the current flags, so bits set elsewhere survive and only the light-bar bits
        // are turned on or off.
        int flags = decor.getSystemUiVisibility();
        flags = lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (Build.VERSION.SDK_INT >= 26) {
            // The light navigation bar constant exists from API 26, so older versions leave the
            // navigation bits alone. This bit follows lightNavigationBarIcons, not
            // lightNavigationBar.
            flags = lightNavigationBarIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        // lightNavigationBar is read only here, as an argument to the helper.
        StatusBarHelper helper = new StatusBarHelper(window, lightStatusBar, lightNavigationBar, lightNavigationBarIcons, decor);
        // Each vendor call sits in its own try, so the second still runs when the first throws.
        try {
            helper.setMiuiDarkStatusBarMode(lightStatusBar);
        } catch (Exception notMiui) {
            // Not a MIUI phone: the window flag above is enough.
        }
        try {
            helper.setMeizuDarkStatusBarIcon(lightStatusBar);
        } catch (Exception notMeizu) {
            // Not a Meizu phone.
        }
    }

    // The screens' other names for lightStatusBar and apply().

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public void setLightStatusBar(boolean light) {
        lightStatusBar = light;
    }

    public boolean isEnabled() {
        return lightStatusBar;
    }

    public void setEnabled(boolean light) {
        lightStatusBar = light;
    }

    public boolean getDarkIcons() {
        return lightStatusBar;
    }

    public void setDarkIcons(boolean dark) {
        lightStatusBar = dark;
    }

    public void applyChanges() {
        apply();
    }

    public void refresh() {
        apply();
    }

    public void commit() {
        apply();
    }
}
