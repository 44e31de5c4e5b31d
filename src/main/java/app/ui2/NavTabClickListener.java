/*
 * Handles a tap on a bottom-navigation tab. It marks the tab selected in the BottomNavigationView,
 * then forwards the same index to the bar's listener, which must be a MainActivity. The tab index
 * is fixed at construction and picks the branch on each click.
 */
package app.ui2;

import android.view.View;

public final class NavTabClickListener implements View.OnClickListener {

    public final int tabIndex;
    public final com.belmerel.emoji.sms.common.widget.BottomNavigationView navBar;

    public NavTabClickListener(com.belmerel.emoji.sms.common.widget.BottomNavigationView navBar, int tabIndex) {
        this.tabIndex = tabIndex;
        this.navBar = navBar;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 and 1 map to themselves; any other value, including a negative one, selects
        // tab 2.
        switch (this.tabIndex) {
            case 0:
                int i = com.belmerel.emoji.sms.common.widget.BottomNavigationView.classInitMarker;
                com.google.gson.internal.p_2.i(this.navBar, "this$0");
                // The selection is updated before the listener is told, and it is updated even
                // when no listener is set.
                this.navBar.setSelectedItem(0);
                listeners.BottomBarListener clickListener = this.navBar.listener;
                // Because of the cast, a listener of any other class fails with
                // ClassCastException.
                if (clickListener != null) {
                    ((com.belmerel.emoji.sms.feature.main.MainActivity) clickListener).showTab(0);
                }
                return;
            case 1:
                int i2 = com.belmerel.emoji.sms.common.widget.BottomNavigationView.classInitMarker;
                com.google.gson.internal.p_2.i(this.navBar, "this$0");
                this.navBar.setSelectedItem(1);
                listeners.BottomBarListener clickListener2 = this.navBar.listener;
                if (clickListener2 != null) {
                    ((com.belmerel.emoji.sms.feature.main.MainActivity) clickListener2).showTab(1);
                }
                return;
            default:
                int i3 = com.belmerel.emoji.sms.common.widget.BottomNavigationView.classInitMarker;
                com.google.gson.internal.p_2.i(this.navBar, "this$0");
                this.navBar.setSelectedItem(2);
                listeners.BottomBarListener clickListener3 = this.navBar.listener;
                if (clickListener3 != null) {
                    ((com.belmerel.emoji.sms.feature.main.MainActivity) clickListener3).showTab(2);
                }
                return;
        }
    }
}
