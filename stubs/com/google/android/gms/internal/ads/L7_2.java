// Stand-in for the ads SDK's shrunk flag definitions that the app reads, at their defaults (all
// off), and their set-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class L7_2 {
    /** Initialise on a background thread. */
    public static final E7_2 ya = new E7_2("gads:init_on_bg_thread", Boolean.FALSE);
    /** Open ad targets with the custom-tab opt-out. */
    public static final E7_2 j4 = new E7_2("gads:open_gmsg:custom_tab_opt_out", Boolean.FALSE);
    /** Open ad targets in a custom tab. */
    public static final E7_2 i4 = new E7_2("gads:open_gmsg:custom_tab", Boolean.FALSE);
    /** Let ad web messages through. */
    public static final E7_2 Pa = new E7_2("gads:web_message:enabled", Boolean.FALSE);

    private L7_2() {
    }

    /** Sets the flags up for the app; with no flag server there is nothing to fetch. */
    public static void a(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
    }
}
