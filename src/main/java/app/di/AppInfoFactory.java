/*
 * Factory whose b() builds a new AppInfo on every call, asking its context provider and then its
 * settings provider for their current values and casting each result to the type AppInfo needs.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.internal.ads.AJ;
import com.google.android.gms.internal.ads.IJ;
import com.google.android.gms.internal.ads.Zf;
import com.google.android.gms.internal.ads.hg;

import config.AppSettings;

public final class AppInfoFactory implements AJ {
    public final IJ contextProvider;
    public final IJ settingsProvider;

    public AppInfoFactory(Zf contextProvider, hg settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object b() {
        // If a provider returns an object of another type, the cast throws ClassCastException
        // before any AppInfo is built.
        return new AppInfo((Context) this.contextProvider.b(), (AppSettings) this.settingsProvider.b());
    }
}
