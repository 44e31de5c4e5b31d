// Stand-in for the ads SDK's controller of its overlay: e_3 the last event text, f the overlay,
// b whether it is open; i() sends an event to the ad (to the log: there is no ad here).
package app.actions;

import android.util.Log;

import java.util.Map;

public class OverlayController {
    public String e_3;
    public Object f;
    public boolean b;

    public void i(String event, Map params) {
        Log.d("Ads", "overlay event " + event + " " + params);
    }
}
