/*
 * Supplies a single shared instance whose get method builds its component by passing the given
 * container to AnalyticsConnectorRegistrar's registration lambda.
 */
package analytics.registrar;

import androidx.appcompat.widget.u1_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.LazyProviderD;

public final class AnalyticsComponentFactory implements LazyProviderD {
    public static final AnalyticsComponentFactory instance = new AnalyticsComponentFactory();

    @Override
    public final Object get(u1_2 componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }
}
