// Stand-in for the ads SDK's shrunk consumer of a listener: it tells the listener one event.
package handling;

public interface ResultHandler {
    void d(Object listener);
}
