// Stand-in for the ads SDK's callback told how opening an ad's target went.
package app.webmessage;

public interface ResultCallback {
    void onResult(int result);

    void onIntentLaunched(boolean launched);
}
