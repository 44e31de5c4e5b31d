// Stand-in for Firebase's registrar of the analytics connector component.
package com.google.firebase.analytics.connector.internal;

import androidx.appcompat.widget.u1_2;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** Builds the connector component for its container. */
    public static Object _lambda$getComponents$0(u1_2 componentContainer) {
        // Ignores the container, which Firebase's reads for the app.
        return AnalyticsConnector.INSTANCE;
    }
}
