/*
 * Supplies three no-input bindings through one enum: get() switches on the constant and builds a
 * fresh object on every call, so any sharing depends on the caller keeping its first result.
 */
package app.common;

import analytics.AnalyticsManagerImpl;
import billing.PurchaseManager;
import device.ManagerHolder;

/**
 * The app component's bindings that need no input; each get() builds a new instance (the
 * component asks each once).
 */
public enum SimpleValueSource implements ValueSource<Object> {
    /** The analytics manager that billing, the navigator and the rating prompt report to. */
    APPLICATION_SCOPE,
    /** The conversation that the user has open. */
    SHARED_INSTANCE,
    /** The ids of the messages that the app stores. */
    SECONDARY_INSTANCE;

    @Override
    public Object get() {
        switch (this) {
            case APPLICATION_SCOPE:
                return new AnalyticsManagerImpl();
            case SHARED_INSTANCE:
                return new ManagerHolder();
            // SECONDARY_INSTANCE ends here, as would any constant added later without a case of
            // its own.
            default:
                return new PurchaseManager();
        }
    }
}
