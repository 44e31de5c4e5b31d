/*
 * BlockStrategy for BLOCK_WITH_PERMISSION that keeps blocked addresses through BlockListProvider
 * using the given Context. addAddresses and removeAddresses wrap an AddressSyncCallable in
 * Completable.fromCallable with mode 0 and 1, which write entries flagged true and false
 * respectively; lookups wrap an AddressCheckCallable built from the address and this handler.
 * Nothing runs until the returned Completable or Single is subscribed, while showBlockedList acts
 * at once.
 */
package blocking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.internal.p_2;

import datashare.BlockListProvider;
import lookup.AddressCheckCallable;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import strategy.BlockMode;
import strategy.BlockStrategy;

public final class PermissionBlockHandler implements BlockStrategy {
    public final Context context;
    /**
     * One-element projection naming the reason column, fixed at construction.
     */
    public final String[] columns;

    public PermissionBlockHandler(Context context) {
        p_2.i(context, "context");
        this.context = context;
        this.columns = new String[]{"reason"};
    }

    @Override // strategy.BlockStrategy
    public final Completable addAddresses(List list) {
        p_2.i(list, "addresses");
        Completable fromCallable = Completable.fromCallable(new AddressSyncCallable(list, this, 0));
        p_2.h(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * checkAddress forwards to lookupAddress, so both give the same deferred Single.
     */
    @Override // strategy.BlockStrategy
    public final Single checkAddress(String str) {
        p_2.i(str, "address");
        return lookupAddress(str);
    }

    @Override // strategy.BlockStrategy
    public final Single lookupAddress(String str) {
        p_2.i(str, "address");
        Single fromCallable = Single.fromCallable(new AddressCheckCallable(str, this));
        p_2.h(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override // strategy.BlockStrategy
    public final BlockMode getMode() {
        return BlockMode.BLOCK_WITH_PERMISSION;
    }

    @Override // strategy.BlockStrategy
    public final Completable removeAddresses(List list) {
        p_2.i(list, "addresses");
        Completable fromCallable = Completable.fromCallable(new AddressSyncCallable(list, this, 1));
        p_2.h(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override // strategy.BlockStrategy
    public final void showBlockedList() {
        Uri contentUri = BlockListProvider.CONTENT_URI;
        Intent intent = new Intent("com.callcontrol.datashare.intent.action.BLOCKED_LIST");
        intent.setFlags(268435456);
        Context context = this.context;
        // startActivity is reached only when BlockListProvider.canResolve accepts the intent;
        // otherwise the request is dropped without error.
        if (BlockListProvider.canResolve(context, intent)) {
            context.startActivity(intent);
        }
    }
}
