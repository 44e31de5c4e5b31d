// Stand-in for the ads SDK's shrunk callback of a task that ends: it finished, or it failed.
package lifecycle;

public interface StateListener {
    void onFinished();

    void onFailure(Throwable throwable);
}
