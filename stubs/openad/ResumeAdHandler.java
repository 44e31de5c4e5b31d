// Stand-in: the handler of the app-open ad shown when the app comes back to the front.
package openad;

public interface ResumeAdHandler {
}
