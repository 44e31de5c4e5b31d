/*
 * Base activity that hides the action bar's title and turns the toolbar's up button into a back
 * press. Subclasses call setupToolbar after setting the bar and may override showUpButton.
 */
package com.belmerel.emoji.sms.common.base

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * The base of the app's activities: a toolbar with an up button that acts as back.
 */
abstract class HVActivity : AppCompatActivity() {

    /**
     * Called after setSupportActionBar. Shows the up button; the screens show their title in their
     * own title view, so the bar's own title is hidden.
     */
    open fun setupToolbar() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Called through the open method, so a screen that overrides showUpButton can leave out
        // the up button.
        showUpButton()
    }

    /** The screens show their title in their own title view (the inbox's and the sticker detail's too), so the bar's own is hidden. */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /** Shows the toolbar's up button (a screen that has none overrides it). */
    open fun showUpButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves exactly like the back key, so a screen's own back handling applies to it.
            // Returning true tells the framework the click is handled.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
