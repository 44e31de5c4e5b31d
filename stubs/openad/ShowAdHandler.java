// Stand-in: the handler of the app-open ad shown at once.
package openad;

public interface ShowAdHandler {
}
