// Stand-in for Firebase's app: the application context its services run in.
package core;

import android.content.Context;

public final class AppContainer {
    public final Context context;
    private boolean deleted;

    public AppContainer(Context context) {
        this.context = context;
    }

    public void delete() {
        // Only sets the flag here; Firebase's delete also removes the app from its instances and
        // tells its lifecycle listeners.
        deleted = true;
    }

    /** Throws once the app has been deleted. */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
