// Stand-in for Play core's in-app review service binding: the Play store is not on this device,
// so it only keeps the context it was made with.
package reviewservice;

import android.content.Context;

public final class ReviewService {
    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }
}
