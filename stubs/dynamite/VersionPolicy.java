// Stand-in for Play services' policy that picks a dynamically loaded module's version.
package dynamite;

import android.content.Context;

import selection.SelectionResult;

public interface VersionPolicy {
    SelectionResult compareValues(Context context, String moduleId, VersionSource versions);
}
