// Stand-in for the consent SDK's consent state as the app's dialogs ask it: whether ads may be
// requested.
package consent;

public interface DialogHelper {
    boolean isAvailable();
}
