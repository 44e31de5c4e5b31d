// Stand-in for Play core's in-app review: the review flow's request answer, with the intent of the
// confirmation screen, or resolved when there is nothing to show.
package review;

import android.app.PendingIntent;

public final class PlayDialogResult implements UpdateResult {
    public final PendingIntent confirmationIntent;
    public final boolean resolved;

    public PlayDialogResult(PendingIntent confirmationIntent, boolean resolved) {
        this.confirmationIntent = confirmationIntent;
        this.resolved = resolved;
    }
}
