// Stand-in for the AppCompat library's shrunk delegate helper: k sets the app's night mode,
// handing on to AppCompat's own.
package j;

import androidx.appcompat.app.AppCompatDelegate;

public final class t_2 {
    private t_2() {
    }

    public static void k(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
