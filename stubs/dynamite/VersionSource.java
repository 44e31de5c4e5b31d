// Stand-in for Play services' source of a dynamically loaded module's local and remote versions.
package dynamite;

import android.content.Context;

public interface VersionSource {
    int getFlagValue(Context context, String moduleId);

    int getIntValue(Context context, String moduleId, boolean forceStaging);
}
