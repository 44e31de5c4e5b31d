// Stand-in for Play core's in-app review: hears the end of the review screen and completes the
// flow's task.
package review;

import android.os.Bundle;
import android.os.Handler;

import tasks.TaskCompletionSource;

public final class ResultReceiver extends android.os.ResultReceiver {
    private final TaskCompletionSource source;

    public ResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
