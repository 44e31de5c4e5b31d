/*
 * Holds one snapshot of fourteen state values in final fields. The values cover error, page,
 * drawer, subscription, rating, sync, permissions, phone, the compose list and three further
 * flags. The constructor passes its three reference arguments to p_2.i, then stores every value.
 * copy derives a new snapshot from an existing one plus a bit mask. equals, hashCode and toString
 * each walk the fields in constructor order.
 */
package app.main;

import sync.SyncState;
import text.StringFormat;
import ui.ActionBarController;

import com.google.gson.internal.p_2;

import java.util.List;

public final class MainState {
    public final boolean hasError;

    public final ActionBarController page;

    public final boolean drawerOpen;

    public final boolean upgradedSub;

    public final boolean showRating;

    public final SyncState syncing;

    public final boolean defaultSms;

    public final boolean smsPermission;

    public final boolean contactPermission;

    public final boolean hasPhone;

    public final List composeItems;

    public final boolean isTerm;

    public final boolean isOtherApp;

    public final boolean isShowNativeAds;

    public MainState(
            boolean hasError,
            ActionBarController page,
            boolean drawerOpen,
            boolean upgradedSub,
            boolean showRating,
            SyncState syncing,
            boolean defaultSms,
            boolean smsPermission,
            boolean contactPermission,
            boolean hasPhone,
            List composeItems,
            boolean isTerm,
            boolean isOtherApp,
            boolean isShowNativeAds
    ) {
        // The three reference parameters go to p_2.i with their names before any field is
        // assigned; the eleven booleans do not.
        p_2.i(page, "page");
        p_2.i(syncing, "syncing");
        p_2.i(composeItems, "composeItems");

        this.hasError = hasError;
        this.page = page;
        this.drawerOpen = drawerOpen;
        this.upgradedSub = upgradedSub;
        this.showRating = showRating;
        this.syncing = syncing;
        this.defaultSms = defaultSms;
        this.smsPermission = smsPermission;
        this.contactPermission = contactPermission;
        this.hasPhone = hasPhone;
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // through this snapshot and its equals and hashCode.
        this.composeItems = composeItems;
        this.isTerm = isTerm;
        this.isOtherApp = isOtherApp;
        this.isShowNativeAds = isShowNativeAds;
    }

    // A set bit in mask keeps the value from state; drawerOpen becomes false unless its bit is set.
    public static MainState copy(MainState state, ActionBarController page, boolean upgradedSub, boolean showRating,
            SyncState syncing, boolean defaultSms, boolean smsPermission, boolean contactPermission, boolean hasPhone,
            boolean isTerm, boolean isOtherApp, boolean isShowNativeAds, int mask) {
        // hasError has neither a parameter nor a mask bit, so a copy always keeps the source's
        // value; bit 1 is never read.
        boolean newHasError = state.hasError;
        ActionBarController newPage;
        if ((mask & 2) != 0) {
            newPage = state.page;
        } else {
            newPage = page;
        }
        // drawerOpen has no parameter either: without bit 4 it is reset to false. Example: mask
        // 0x6 (2 | 4) keeps page and drawerOpen from state and takes every other parameter-backed
        // field from the arguments.
        boolean newDrawerOpen = (mask & 4) != 0 ? state.drawerOpen : false;
        boolean newUpgradedSub = (mask & 8) != 0 ? state.upgradedSub : upgradedSub;
        boolean newShowRating = (mask & 0x10) != 0 ? state.showRating : showRating;
        SyncState newSyncing;
        if ((mask & 0x20) != 0) {
            newSyncing = state.syncing;
        } else {
            newSyncing = syncing;
        }
        boolean newDefaultSms = (mask & 0x40) != 0 ? state.defaultSms : defaultSms;
        boolean newSmsPermission = (mask & 0x80) != 0 ? state.smsPermission : smsPermission;
        boolean newContactPermission = (mask & 0x100) != 0 ? state.contactPermission : contactPermission;
        boolean newHasPhone = (mask & 0x200) != 0 ? state.hasPhone : hasPhone;
        // composeItems is always carried over from state. Bit 0x400 is skipped in the mask, so no
        // mask value lets copy replace the list.
        List newComposeItems = state.composeItems;
        boolean newIsTerm = (mask & 0x800) != 0 ? state.isTerm : isTerm;
        boolean newIsOtherApp = (mask & 0x1000) != 0 ? state.isOtherApp : isOtherApp;
        boolean newIsShowNativeAds = (mask & 0x2000) != 0 ? state.isShowNativeAds : isShowNativeAds;
        // These calls see the values after masking: a null page argument reaches p_2.i only when
        // bit 2 is clear. With the bit set, the source's page is passed instead.
        p_2.i(newPage, "page");
        p_2.i(newSyncing, "syncing");
        p_2.i(newComposeItems, "composeItems");
        return new MainState(newHasError, newPage, newDrawerOpen, newUpgradedSub, newShowRating, newSyncing,
                newDefaultSms, newSmsPermission, newContactPermission, newHasPhone, newComposeItems, newIsTerm,
                newIsOtherApp, newIsShowNativeAds);
    }

    /**
     * Compares fields in constructor order and returns at the first difference. The reference
     * fields page, syncing and composeItems go through p_2.c; the booleans are compared directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainState)) {
            return false;
        }
        MainState other = (MainState) o;
        boolean otherHasError = other.hasError;
        if (hasError != otherHasError) {
            return false;
        }
        if (!p_2.c(page, other.page)) {
            return false;
        }
        if (drawerOpen != other.drawerOpen) {
            return false;
        }
        if (upgradedSub != other.upgradedSub) {
            return false;
        }
        if (showRating != other.showRating) {
            return false;
        }
        if (!p_2.c(syncing, other.syncing)) {
            return false;
        }
        if (defaultSms != other.defaultSms) {
            return false;
        }
        if (smsPermission != other.smsPermission) {
            return false;
        }
        if (contactPermission != other.contactPermission) {
            return false;
        }
        if (hasPhone != other.hasPhone) {
            return false;
        }
        if (!p_2.c(composeItems, other.composeItems)) {
            return false;
        }
        if (isTerm != other.isTerm) {
            return false;
        }
        if (isOtherApp != other.isOtherApp) {
            return false;
        }
        return isShowNativeAds == other.isShowNativeAds;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each step
        // multiplies the running total by 31 and adds the next field, with int overflow wrapping
        // silently. For example, hasError true starts result at 1231 * 31 = 38161, and
        // page.hashCode() is added to that.
        int result = (hasError ? 1231 : 1237) * 31;
        int head = ((((page.hashCode() + result) * 31 + (drawerOpen ? 1231 : 1237)) * 31 + (upgradedSub ? 1231 : 1237))
                * 31 + (showRating ? 1231 : 1237)) * 31;
        int middle = (((((syncing.hashCode() + head) * 31 + (defaultSms ? 1231 : 1237)) * 31
                + (smsPermission ? 1231 : 1237)) * 31 + (contactPermission ? 1231 : 1237)) * 31
                + (hasPhone ? 1231 : 1237)) * 31;
        // Uses the same fourteen fields that equals compares, ending with isShowNativeAds added
        // unmultiplied.
        return (((composeItems.hashCode() + middle) * 31 + (isTerm ? 1231 : 1237)) * 31 + (isOtherApp ? 1231 : 1237))
                * 31 + (isShowNativeAds ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order. The last value and the closing ')' are passed to
        // StringFormat.finishWithBoolean rather than appended here.
        return StringFormat.finishWithBoolean(new StringBuilder("MainState(hasError=").append(hasError).append(", page=")
                .append(page).append(", drawerOpen=").append(drawerOpen).append(", upgradedSub=").append(upgradedSub)
                .append(", showRating=").append(showRating).append(", syncing=").append(syncing)
                .append(", defaultSms=").append(defaultSms).append(", smsPermission=").append(smsPermission)
                .append(", contactPermission=").append(contactPermission).append(", hasPhone=").append(hasPhone)
                .append(", composeItems=").append(composeItems).append(", isTerm=").append(isTerm)
                .append(", isOtherApp=").append(isOtherApp).append(", isShowNativeAds="),
                isShowNativeAds, ')');
    }
}
