// Stand-in for the consent SDK's callback of a consent form that failed to load.
package consent;

import ump.FormError;

public interface FormLoadFailureListener {
    void onFormLoadFailed(FormError formError);
}
