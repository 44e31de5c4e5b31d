/*
 * Immutable snapshot of the sticker detail screen: its sync status, whether the subscription is
 * upgraded, the stored sticker entity and whether native ads are shown. copy builds a new state,
 * and a bit mask picks which fields come from the old state rather than from the arguments. equals
 * and hashCode cover all four fields, and toString prints them.
 */
package app.store.detail;

import model.StickerEntity;

import domain.SyncStatus;

import text.StringFormat;

import com.google.gson.internal.p_2;

public final class DetailStickerState {

    public final SyncStatus syncing;
    public final boolean upgradedSubs;
    public final StickerEntity stickerEntity;
    public final boolean showNativeAds;

    /**
     * syncing goes through p_2.i and is dereferenced by hashCode, while stickerEntity may be null.
     */
    public DetailStickerState(SyncStatus syncing, boolean upgradedSubs, StickerEntity stickerEntity, boolean showNativeAds) {
        p_2.i(syncing, "syncing");
        this.syncing = syncing;
        this.upgradedSubs = upgradedSubs;
        this.stickerEntity = stickerEntity;
        this.showNativeAds = showNativeAds;
    }

    /**
     * Each set bit of the mask keeps the old value instead of the argument: 1 keeps syncing, 2
     * keeps upgradedSubs, 4 keeps stickerEntity and 8 keeps showNativeAds. For example, mask 4
     * takes the new syncing, upgradedSubs and showNativeAds but keeps the old entity.
     */
    public static DetailStickerState copy(DetailStickerState state, SyncStatus syncing, boolean upgradedSubs, StickerEntity stickerEntity, boolean showNativeAds, int mask) {
        if ((mask & 1) != 0) {
            syncing = state.syncing;
        }
        if ((mask & 2) != 0) {
            upgradedSubs = state.upgradedSubs;
        }
        if ((mask & 4) != 0) {
            stickerEntity = state.stickerEntity;
        }
        if ((mask & 8) != 0) {
            showNativeAds = state.showNativeAds;
        }
        // Dereferences state, so a null state throws NullPointerException even when no mask bit
        // reads it.
        state.getClass();
        p_2.i(syncing, "syncing");
        return new DetailStickerState(syncing, upgradedSubs, stickerEntity, showNativeAds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailStickerState)) {
            return false;
        }
        DetailStickerState detailStickerState = (DetailStickerState) obj;
        return p_2.c(this.syncing, detailStickerState.syncing) && this.upgradedSubs == detailStickerState.upgradedSubs && p_2.c(this.stickerEntity, detailStickerState.stickerEntity) && this.showNativeAds == detailStickerState.showNativeAds;

    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237, the values Boolean.hashCode uses, and a null entity adds
        // 0, so equal states give equal hashes.
        int i = ((this.syncing.hashCode() * 31) + (this.upgradedSubs ? 1231 : 1237)) * 31;
        StickerEntity contactEvent = this.stickerEntity;
        return ((i + (contactEvent == null ? 0 : contactEvent.hashCode())) * 31) + (this.showNativeAds ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DetailStickerState(syncing=");
        sb.append(this.syncing);
        sb.append(", upgradedSubs=");
        sb.append(this.upgradedSubs);
        sb.append(", stickerEntity=");
        sb.append(this.stickerEntity);
        sb.append(", isShowNativeAds=");
        return StringFormat.finishWithBoolean(sb, this.showNativeAds, ')');
    }
}
