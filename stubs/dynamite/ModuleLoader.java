// Stand-in for Play services' loader of dynamically loaded modules. Play services is not on this
// host, so no module is installed: both versions are 0.
package dynamite;

import android.content.Context;

public final class ModuleLoader {
    private ModuleLoader() {
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
