/*
 * Stateless factory whose b() returns a new AppService on every call.
 */
package app.di;

import service.AppService;

import com.google.android.gms.internal.ads.AJ;

public final class ServiceFactory implements AJ {
    @Override
    public final Object b() {
        return new AppService();
    }
}
