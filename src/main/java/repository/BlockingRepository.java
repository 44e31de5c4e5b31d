/*
 * Adds addresses to the app's own block list and checks one against it.
 */
package repository;

/** The numbers that the app blocks by itself (app.emoji.BlockedNumberStore). */
public interface BlockingRepository {
    void addNumbers(String... addresses);

    boolean isBlocked(String address);
}
