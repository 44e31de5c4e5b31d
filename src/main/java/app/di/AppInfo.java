/*
 * Immutable holder built from a Context and an AppSettings, copying the package name and the
 * settings' value field into final fields at construction.
 */
package app.di;

import android.content.Context;

import config.AppSettings;

public final class AppInfo {
    public final Context context;
    public final String packageName;
    public final String settings;

    public AppInfo(Context context, AppSettings settings) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.settings = settings.value;
    }
}
