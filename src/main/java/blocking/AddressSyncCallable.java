/*
 * Builds one AddressEntry per address string, flagged true in mode 0 and false otherwise, and
 * passes them to BlockListProvider.updateEntries with the owning PermissionBlockHandler's context,
 * returning that call's result. PermissionBlockHandler creates it with mode 0 for addAddresses and
 * 1 for removeAddresses inside Completable.fromCallable, so the provider is touched only when the
 * Completable is subscribed.
 */
package blocking;

import com.google.gson.internal.p_2;

import datashare.AddressEntry;
import datashare.BlockListProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/* mode 0 serves addAddresses (entries flagged true), any other mode serves removeAddresses (flagged false) */
public final class AddressSyncCallable implements Callable {
    public final int mode;
    public final List addresses;
    public final PermissionBlockHandler owner;

    public AddressSyncCallable(List list, PermissionBlockHandler permissionBlockHandler, int mode) {
        this.mode = mode;
        this.addresses = list;
        this.owner = permissionBlockHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        List list;
        ArrayList arrayList;
        PermissionBlockHandler permissionBlockHandler = this.owner;
        List addressList = this.addresses;
        switch (this.mode) {
            case 0:
                p_2.i(addressList, "$addresses");
                p_2.i(permissionBlockHandler, "this$0");
                // The unchecked cast means a non-String element fails with ClassCastException
                // inside the loop, before updateEntries runs; an empty list still reaches
                // updateEntries with no entries.
                Iterable<String> iterable = (Iterable<String>) addressList;
                list = new ArrayList(t9.n_2.m1(iterable));
                for (String str : iterable) {
                    list.add(new AddressEntry(str, true));
                }
                // Entries are copied into a fresh ArrayList, so updateEntries gets a list separate
                // from the one filled above.
                arrayList = new ArrayList();
                arrayList.addAll(list);
                return BlockListProvider.updateEntries(permissionBlockHandler.context, arrayList);
            default:
                p_2.i(addressList, "$addresses");
                p_2.i(permissionBlockHandler, "this$0");
                Iterable<String> iterable2 = (Iterable<String>) addressList;
                list = new ArrayList(t9.n_2.m1(iterable2));
                for (String str2 : iterable2) {
                    list.add(new AddressEntry(str2, false));
                }
                arrayList = new ArrayList();
                arrayList.addAll(list);
                return BlockListProvider.updateEntries(permissionBlockHandler.context, arrayList);
        }
    }
}
