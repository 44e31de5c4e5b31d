// Stand-in for Firebase Installations' stored installation: its id, registration state and auth
// token (null until one is fetched).
package records;

public final class InstallationRecord {
    public final String id;
    public final RegistrationStatus status;
    public final String authToken;

    public InstallationRecord(String id, RegistrationStatus status, String authToken) {
        this.id = id;
        this.status = status;
        this.authToken = authToken;
    }
}
