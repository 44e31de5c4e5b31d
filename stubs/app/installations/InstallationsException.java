// Stand-in for Firebase Installations' error of a failed request.
package app.installations;

public final class InstallationsException extends Exception {
    public InstallationsException() {
        super("Firebase Installations request failed");
    }
}
