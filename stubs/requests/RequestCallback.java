// Stand-in for a network client's callback of a finished request: its result or its error.
package requests;

public interface RequestCallback {
    void onComplete(long startMs, int resultCode);

    void onError(int code, long startMs, String tag);
}
