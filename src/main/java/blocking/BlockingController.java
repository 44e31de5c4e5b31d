/*
 * Implements BlockStrategy on the platform's blocked-number list. checkAddress and lookupAddress
 * read that list. addAddresses and removeAddresses ignore their lists and hand this controller to
 * an OwnerRefreshCallable, while showBlockedList calls refresh directly.
 */
package blocking;

import android.content.Context;
import android.content.Intent;
import android.provider.BlockedNumberContract;
import android.telecom.TelecomManager;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import strategy.BlockMode;
import strategy.BlockStrategy;

/**
 * Leaves the blocking to the phone's blocked-numbers screen: adding or removing numbers opens that
 * screen (refresh), where the user changes the list; a number counts as blocked when the phone's
 * list holds it.
 */
public final class BlockingController implements BlockStrategy {
    public final Context context;

    public BlockingController(Context context) {
        this.context = context;
    }

    /** Opens the phone's blocked-numbers screen. */
    public final void refresh() {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        Intent intent = telecom.createManageBlockedNumbersIntent();
        // The context need not be an Activity, and starting an activity from any other context
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override // strategy.BlockStrategy
    public final Completable addAddresses(List list) {
        // Nothing runs until subscribe. The callable gets this controller and 0, and
        // removeAddresses passes the same controller with 1.
        return Completable.fromCallable(new OwnerRefreshCallable(this, 0));
    }

    @Override // strategy.BlockStrategy
    public final Single checkAddress(String address) {
        return lookupAddress(address);
    }

    @Override // strategy.BlockStrategy
    public final Single lookupAddress(String address) {
        // fromCallable defers the query to subscribe time, on the subscribing scheduler. An
        // exception from isBlocked ends the Single with that error.
        return Single.fromCallable(() -> BlockedNumberContract.isBlocked(context, address));
    }

    @Override // strategy.BlockStrategy
    public final BlockMode getMode() {
        return BlockMode.BLOCK_WITHOUT_PERMISSION;
    }

    @Override // strategy.BlockStrategy
    public final Completable removeAddresses(List list) {
        return Completable.fromCallable(new OwnerRefreshCallable(this, 1));
    }

    @Override // strategy.BlockStrategy
    public final void showBlockedList() {
        refresh();
    }
}
