// Stand-in for Firebase's analytics connector, through which other Firebase libraries log to
// Analytics. There is no Analytics here, so it passes nothing on.
package com.google.firebase.analytics.connector;

/**
 * This is a final class with no methods here, while Firebase's AnalyticsConnector is an interface
 * for logging events.
 */
public final class AnalyticsConnector {
    public static final AnalyticsConnector INSTANCE = new AnalyticsConnector();

    private AnalyticsConnector() {
    }
}
