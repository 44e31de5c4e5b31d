/*
 * BlockStrategy for BLOCK_WITHOUT_PERMISSION that keeps blocked numbers in a BlockingRepository.
 * Adding and removing both wrap a RemoveAddressesCallable in Completable.fromCallable, mode 0 for
 * add and 1 for remove, so the repository changes only when the Completable is subscribed. Lookups
 * and checks share one deferred Single built from an AddressCheckCallable.
 */
package blocking;

import com.google.gson.internal.p_2;

import repository.BlockingRepository;
import lookup.AddressCheckCallable;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import strategy.BlockMode;
import strategy.BlockStrategy;

public final class NoPermissionBlockHandler implements BlockStrategy {
    public final BlockingRepository blockingRepo;

    public NoPermissionBlockHandler(BlockingRepository blockingRepository) {
        p_2.i(blockingRepository, "blockingRepo");
        this.blockingRepo = blockingRepository;
    }

    @Override // strategy.BlockStrategy
    public final Completable addAddresses(List list) {
        p_2.i(list, "addresses");
        Completable fromCallable = Completable.fromCallable(new RemoveAddressesCallable(this, list, 0));
        p_2.h(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * Checking and looking up are the same operation here, so both return the Single from
     * lookupAddress.
     */
    @Override // strategy.BlockStrategy
    public final Single checkAddress(String str) {
        p_2.i(str, "address");
        return lookupAddress(str);
    }

    @Override // strategy.BlockStrategy
    public final Single lookupAddress(String str) {
        p_2.i(str, "address");
        Single fromCallable = Single.fromCallable(new AddressCheckCallable(5, this, str));
        p_2.h(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override // strategy.BlockStrategy
    public final BlockMode getMode() {
        return BlockMode.BLOCK_WITHOUT_PERMISSION;
    }

    @Override // strategy.BlockStrategy
    public final Completable removeAddresses(List list) {
        p_2.i(list, "addresses");
        Completable fromCallable = Completable.fromCallable(new RemoveAddressesCallable(this, list, 1));
        p_2.h(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * This strategy has no blocked-list screen to open, so the call does nothing.
     */
    @Override // strategy.BlockStrategy
    public final void showBlockedList() {
    }
}
