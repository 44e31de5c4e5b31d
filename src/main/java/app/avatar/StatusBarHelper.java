/*
 * Controls status and navigation bar appearance on one window. Two methods flip vendor-specific
 * dark-icon flags through reflection, and each throws if the platform lacks the named class, field
 * or method. Two static helpers build a ThemeEditor for an activity and read the navigation bar
 * height.
 */
package app.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.flags.ThemeEditor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StatusBarHelper {
    public final boolean lightStatusBar;
    public final boolean lightNavigationBar;
    public final boolean lightNavigationBarIcons;

    public final Window window;
    public final View view;
    /**
     * Read once, when the helper is created.
     */
    public final int sdkInt = Build.VERSION.SDK_INT;

    public StatusBarHelper(Window window, boolean lightStatusBar, boolean lightNavigationBar, boolean lightNavigationBarIcons, View view) {
        this.lightStatusBar = lightStatusBar;
        this.lightNavigationBar = lightNavigationBar;
        this.window = window;
        this.lightNavigationBarIcons = lightNavigationBarIcons;
        this.view = view;
    }

    /**
     * Reads the flag's value from LayoutParams, then sets or clears that bit in the private
     * meizuFlags field of the window's current attributes and leaves the other bits as they are.
     * Example: flags 0b0011 with flag 0b0100 become 0b0111 when set and stay 0b0011 when cleared.
     */
    public final void setMeizuDarkStatusBarIcon(boolean darkStatusBarIcon)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Class<?> layoutParamsClass = Class.forName("android.view.WindowManager$LayoutParams");
        Field declaredField = layoutParamsClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        int darkFlag = declaredField.getInt(layoutParams);
        Field meizuFlagsField = layoutParamsClass.getDeclaredField("meizuFlags");
        meizuFlagsField.setAccessible(true);
        int flags = meizuFlagsField.getInt(layoutParams);
        if (darkStatusBarIcon) {
            flags |= darkFlag;
        } else {
            flags &= ~darkFlag;
        }
        meizuFlagsField.set(layoutParams, flags);
    }

    public final void setMiuiDarkStatusBarMode(boolean darkMode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        int darkFlag;
        Window window = this.window;
        Class clazz = window.getClass();
        Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        Field declaredField = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        darkFlag = declaredField.getInt(layoutParamsClass);
        Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});

        // The flag is always the second argument. The first is the flag itself to turn dark mode
        // on, or 0 to turn it off.
        extraFlagField.invoke(window, darkMode ? darkFlag : 0, darkFlag);
    }

    /**
     * Returns a ThemeEditor, not a StatusBarHelper, with all three light flags false and the
     * activity's window; the view is not set.
     */
    public static ThemeEditor fromActivity(Activity activity) {
        ThemeEditor editor = new ThemeEditor();
        editor.lightStatusBar = false;
        editor.lightNavigationBar = false;
        editor.lightNavigationBarIcons = false;
        editor.window = activity.getWindow();
        return editor;
    }

    public static int getNavigationBarHeight(Context context) {
        Context applicationContext = context.getApplicationContext();
        Resources resources = applicationContext.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, and the method then
        // reports a height of 0.
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return applicationContext.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }
}
