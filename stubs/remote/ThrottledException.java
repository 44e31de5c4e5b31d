// Stand-in: the remote config's failure when its server asks the app to fetch less often.
package remote;

public class ThrottledException extends Exception {
    public ThrottledException(String message) {
        super(message);
    }
}
