// Stand-in for the ads SDK's status of one adapter after initialisation; there is no ad network
// here, so no adapter reports a description or a latency.
package ads.client;

import adinit.AdapterStatus;

public final class AdapterStatusImpl implements AdapterStatus {
    /**
     * This stub always returns an empty description and zero latency, whereas the SDK reports each
     * adapter's own values.
     */
    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public int latency() {
        return 0;
    }
}
