// Stand-in: the media player's id of a period of its timeline.
package mediasource;

public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }

    /**
     * Only periodUid is compared in this stub, unlike ExoPlayer's MediaPeriodId, which also
     * compares the ad group, ad index and window sequence number.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodId && periodUid.equals(((PeriodId) other).periodUid);
    }

    @Override
    public int hashCode() {
        return periodUid.hashCode();
    }
}
