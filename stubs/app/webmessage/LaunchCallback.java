// Stand-in for the ads SDK's callback run once an ad's target is opened.
package app.webmessage;

public interface LaunchCallback {
    void onLaunched();
}
