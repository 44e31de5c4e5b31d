// Stand-in for Play services' policy that picks a module version.
package modules;

import android.content.Context;

import selection.SelectionResult;

public interface VersionPolicy {
    SelectionResult evaluate(Context context, String moduleId, VersionSource versions);
}
