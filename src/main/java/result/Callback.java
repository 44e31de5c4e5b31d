/*
 * Lets an activity or permission result callback be written as onResult; the default
 * onActivityResult forwards every result to it unchanged.
 */
package result;

import androidx.activity.result.ActivityResultCallback;

/** The result of an activity or a permission request, under the shrunk method name onResult. */
public interface Callback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
