/*
 * Only forwards getInstance to AdManager, so both names return one shared object.
 */
package advertising;

import ads.AdManager;

/**
 * The name the application and the inbox reach the ads manager by: the same single AdManager.
 */
public final class AdsManager {
    private AdsManager() {
    }

    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
