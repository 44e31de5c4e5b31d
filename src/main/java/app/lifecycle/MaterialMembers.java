/*
 * Reaches private members of the material library's views by reflection, under the names the
 * library declares them with. field finds and opens a field and returns null when it is absent.
 * get, set and call build on it to read, write or run a member. Any other reflective failure
 * surfaces as an IllegalStateException. Every accessor looks its member up again on each call, and
 * nothing is cached.
 */
package app.lifecycle;

import android.animation.Animator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigationrail.NavigationRailView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The material views' inner members that the insets listeners in TaskWrapper and MessageHolder
 * read and write, under the shrunk names those give them. The material library keeps them
 * private, so they are reached by their names in the library. A field that the library's version
 * lacks (the rail's top and bottom settings) reads as null, which means no setting.
 */
public final class MaterialMembers {
    private MaterialMembers() {
    }

    private static Field field(Class<?> owner, String name) {
        try {
            // getDeclaredField sees only fields declared on owner itself, so owner must be the
            // exact declaring class, not a subclass or a superclass.
            Field f = owner.getDeclaredField(name);
            // setAccessible opens the private field for the reads and writes below.
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            // An absent field is not an error here; callers get null.
            return null;
        }
    }

    private static Object get(Object target, Class<?> owner, String name) {
        Field f = field(owner, name);
        if (f == null) {
            return null;
        }
        try {
            // A primitive field comes back boxed, and the int and boolean accessors unbox it.
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            // Field.set unwraps a boxed Integer passed in for an int field.
            field(owner, name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // The method is matched by name and exact parameter types, on owner only.
            Method m = owner.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException also covers an exception thrown by the invoked method
            // itself, which arrives as InvocationTargetException and ends up wrapped in the
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    // AppBarLayout: t its last insets, k0 its status bar foreground, its top inset.

    public static WindowInsetsCompat t(AppBarLayout view) {
        // Reads the app bar's stored insets; the two-argument overload below writes them.
        return (WindowInsetsCompat) get(view, AppBarLayout.class, "lastInsets");
    }

    public static void t(AppBarLayout view, WindowInsetsCompat insets) {
        set(view, AppBarLayout.class, "lastInsets", insets);
    }

    public static Drawable k0(AppBarLayout view) {
        // The status bar foreground has a public getter, so no reflection is needed.
        return view.getStatusBarForeground();
    }

    public static int getTopInset(AppBarLayout view) {
        // Runs the private getTopInset and unboxes its int result.
        return (Integer) call(view, AppBarLayout.class, "getTopInset", new Class<?>[0]);
    }

    // ScrimInsetsFrameLayout: e its insets, b its inset foreground, a() its insets changed.

    public static Rect e(ScrimInsetsFrameLayout view) {
        // Reads the Rect the scrim layout keeps its insets in; the overload below replaces it.
        return (Rect) get(view, ScrimInsetsFrameLayout.class, "insets");
    }

    public static void e(ScrimInsetsFrameLayout view, Rect insets) {
        set(view, ScrimInsetsFrameLayout.class, "insets", insets);
    }

    public static Drawable b(ScrimInsetsFrameLayout view) {
        return (Drawable) get(view, ScrimInsetsFrameLayout.class, "insetForeground");
    }

    public static void a(ScrimInsetsFrameLayout view, WindowInsetsCompat insets) {
        // onInsetsChanged is found by its single WindowInsetsCompat parameter and run with the
        // given insets.
        call(view, ScrimInsetsFrameLayout.class, "onInsetsChanged", new Class<?>[] {WindowInsetsCompat.class}, insets);
    }

    // BottomAppBar: V0, W0, X0 whether the bottom, left and right insets pad it; c1, e1, d1 those
    // insets; M0 and L0 its menu and mode animators; J() and I() its cutout and menu position.

    public static boolean V0(BottomAppBar view) {
        // These three flags are boolean fields, read boxed and unboxed on return.
        return (Boolean) get(view, BottomAppBar.class, "paddingBottomSystemWindowInsets");
    }

    public static boolean W0(BottomAppBar view) {
        return (Boolean) get(view, BottomAppBar.class, "paddingLeftSystemWindowInsets");
    }

    public static boolean X0(BottomAppBar view) {
        return (Boolean) get(view, BottomAppBar.class, "paddingRightSystemWindowInsets");
    }

    /**
     * bottomInset is only written, while the left and right insets have both a reader and a
     * writer.
     */
    public static void c1(BottomAppBar view, int inset) {
        set(view, BottomAppBar.class, "bottomInset", inset);
    }

    public static int e1(BottomAppBar view) {
        return (Integer) get(view, BottomAppBar.class, "leftInset");
    }

    public static void e1(BottomAppBar view, int inset) {
        set(view, BottomAppBar.class, "leftInset", inset);
    }

    public static int d1(BottomAppBar view) {
        return (Integer) get(view, BottomAppBar.class, "rightInset");
    }

    public static void d1(BottomAppBar view, int inset) {
        set(view, BottomAppBar.class, "rightInset", inset);
    }

    public static Animator M0(BottomAppBar view) {
        return (Animator) get(view, BottomAppBar.class, "menuAnimator");
    }

    public static Animator L0(BottomAppBar view) {
        return (Animator) get(view, BottomAppBar.class, "modeAnimator");
    }

    public static void J(BottomAppBar view) {
        // setCutoutState and setActionMenuViewPosition take no arguments and run for their effect;
        // their results are dropped.
        call(view, BottomAppBar.class, "setCutoutState", new Class<?>[0]);
    }

    public static void I(BottomAppBar view) {
        call(view, BottomAppBar.class, "setActionMenuViewPosition", new Class<?>[0]);
    }

    // CollapsingToolbarLayout: p0 its last insets.

    public static WindowInsetsCompat p0(CollapsingToolbarLayout view) {
        // The same field name as on the app bar, but it is looked up on CollapsingToolbarLayout.
        return (WindowInsetsCompat) get(view, CollapsingToolbarLayout.class, "lastInsets");
    }

    public static void p0(CollapsingToolbarLayout view, WindowInsetsCompat insets) {
        set(view, CollapsingToolbarLayout.class, "lastInsets", insets);
    }

    // NavigationRailView: u and w whether the top and bottom insets pad it (null: as it fits
    // system windows).

    public static Boolean u(NavigationRailView view) {
        // The return type is a boxed Boolean, so a null from get reaches the caller instead of
        // failing on unboxing.
        return (Boolean) get(view, NavigationRailView.class, "paddingTopSystemWindowInsets");
    }

    public static Boolean w(NavigationRailView view) {
        return (Boolean) get(view, NavigationRailView.class, "paddingBottomSystemWindowInsets");
    }
}
