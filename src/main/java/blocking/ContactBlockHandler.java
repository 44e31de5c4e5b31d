/*
 * Implements BlockStrategy by writing to and reading from the platform's blocked-number list.
 * Adding inserts one row per address, removing calls unblock per address, and lookups ask
 * isBlocked. Each returns a deferred Rx type that does its work when subscribed. showBlockedList
 * opens the platform's own screen for the same list.
 */
package blocking;

import android.content.ContentValues;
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
 * Blocks through the phone's own list of blocked numbers, which only the default SMS or phone app
 * may write.
 */
public final class ContactBlockHandler implements BlockStrategy {
    public final Context context;

    public ContactBlockHandler(Context context) {
        this.context = context;
    }

    @Override // strategy.BlockStrategy
    public final Completable addAddresses(List list) {
        return Completable.fromAction(() -> {
            // Each element is cast to String, so the list must hold only Strings. An exception
            // stops the loop, leaves the earlier addresses inserted, and ends the Completable with
            // that error.
            for (Object address : list) {
                ContentValues values = new ContentValues();
                values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, (String) address);
                context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
            }
        });
    }

    @Override // strategy.BlockStrategy
    public final Single checkAddress(String address) {
        return lookupAddress(address);
    }

    @Override // strategy.BlockStrategy
    public final Single lookupAddress(String address) {
        return Single.fromCallable(() -> BlockedNumberContract.isBlocked(context, address));
    }

    @Override // strategy.BlockStrategy
    public final BlockMode getMode() {
        return BlockMode.BLOCK_WITH_PERMISSION;
    }

    @Override // strategy.BlockStrategy
    public final Completable removeAddresses(List list) {
        return Completable.fromAction(() -> {
            for (Object address : list) {
                // unblock returns how many rows it removed. The count is not used, so an address
                // that was never blocked passes without error.
                BlockedNumberContract.unblock(context, (String) address);
            }
        });
    }

    @Override // strategy.BlockStrategy
    public final void showBlockedList() {
        // The same intent as BlockingController.refresh. NEW_TASK is needed because the context
        // need not be an Activity.
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        Intent intent = telecom.createManageBlockedNumbersIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
