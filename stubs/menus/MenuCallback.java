// Stand-in for the support library's menu callback under another name: a picked item and a change
// of the menu's mode.
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
