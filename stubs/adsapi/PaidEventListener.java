// Stand-in for the ads SDK's listener for the revenue of a shown ad.
package adsapi;

import adevents.PaidEvent;

public interface PaidEventListener {
    void onPaidEvent(PaidEvent adValue);
}
