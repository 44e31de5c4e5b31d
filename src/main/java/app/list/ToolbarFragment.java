/*
 * Fragment base that owns a StateStore through getStateHolder. It sets the activity title and the
 * up button, and disposes the store's subscriptions in u().
 */
package app.list;

import app.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public abstract class ToolbarFragment extends BaseFragment {
    protected ToolbarFragment() {
    }

    /** A screen whose arguments the router keeps, to build it again after a restore. */
    protected ToolbarFragment(Bundle args) {
        super(args);
    }

    public abstract StateStore getStateHolder();

    public final void setTitleRes(int res) {
        Context context = j();
        // When j() returns null, the title stays null and no title is set.
        String title = context != null ? context.getString(res) : null;
        Activity activity = j();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    public final void showUpButton() {
        Activity activity = j();
        AppCompatActivity appCompatActivity = null;
        // Only an AppCompatActivity with a support action bar gets the up button; otherwise
        // nothing happens.
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public final void u() {
        // After this, the returned holder no longer turns dispatched reducers into new state.
        getStateHolder().disposables.dispose();
    }
}
