/*
 * Tints every icon of a menu with the theme's primary color; each kind does the same.
 */
package app.compose

import android.view.Menu

import androidx.core.view.iterator

import app.avatar.ComposeTheme

class MenuTintAction(val theme: ComposeTheme, val kind: Int) : (Menu) -> Unit {

    override fun invoke(menu: Menu) {
        when (kind) {
            0 -> tintMenuIcons(menu)
            else -> tintMenuIcons(menu)
        }
    }

    private fun tintMenuIcons(menu: Menu) {
        for (item in menu) {
            val icon = item.getIcon()
            icon?.setTint(theme.primaryColor)
            // Reassigns the icon so the item shows the tinted drawable.
            item.setIcon(icon)
        }
    }
}
