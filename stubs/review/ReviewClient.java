// Stand-in for Play core's in-app review manager: the service it talks to and the handler on which
// the review screen's result arrives.
package review;

import android.os.Handler;
import android.os.Looper;

import reviewservice.ReviewService;

public final class ReviewClient {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}
