/*
 * Unpacks a rating and a block wish from a Bundle; blocked is true only when wantBlock is exactly
 * 1.
 */
package blocking;

import android.os.Bundle;

public final class CallRatingInfo {
    public final int rating;
    public final boolean blocked;

    public CallRatingInfo(Bundle bundle) {
        this.rating = bundle.getInt("rating");
        this.blocked = bundle.getInt("wantBlock") == 1;
    }
}
