/*
 * Contract for blocking numbers: changes return a Completable and lookups a Single, all with raw
 * types, so callers cast list elements and results themselves.
 */
package strategy;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/** A way of blocking numbers: it adds and removes them, and tells whether one is blocked. */
public interface BlockStrategy {
    Completable addAddresses(List list);

    Single checkAddress(String address);

    Single lookupAddress(String address);

    BlockMode getMode();

    Completable removeAddresses(List list);

    void showBlockedList();
}
