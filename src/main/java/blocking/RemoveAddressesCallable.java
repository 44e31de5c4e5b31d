/*
 * Carries out NoPermissionBlockHandler's add and remove requests against a BlockedNumberStore.
 * Mode 0 copies the addresses into a String array and hands it to addNumbers. Other modes scan
 * every stored BlockedNumber, keep those whose address isSamePhoneNumber with any requested
 * address, gather their ids into a long array and pass it with the realm to a TransactionAction
 * given to realm.V. Either branch returns kotlin.Unit, which Completable.fromCallable discards.
 */
package blocking;

import com.google.gson.internal.p_2;

import model.BlockedNumber;
import repository.BlockingRepository;
import app.emoji.BlockedNumberStore;
import transactions.TransactionAction;

import io.realm.F_2;
import io.realm.i0_2;
import io.realm.internal.s_2;
import io.realm.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/* mode 0 serves addAddresses, any other mode serves removeAddresses */
public final class RemoveAddressesCallable implements Callable {
    public final int mode;
    public final NoPermissionBlockHandler owner;
    public final List addresses;

    public RemoveAddressesCallable(NoPermissionBlockHandler noPermissionBlockHandler, List list, int mode) {
        this.mode = mode;
        this.owner = noPermissionBlockHandler;
        this.addresses = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NoPermissionBlockHandler noPermissionBlockHandler = this.owner;
        List list = this.addresses;
        switch (this.mode) {
            case 0:
                p_2.i(noPermissionBlockHandler, "this$0");
                p_2.i(list, "$addresses");
                BlockingRepository blockingRepository = noPermissionBlockHandler.blockingRepo;
                // toArray with a String[] template fails with ArrayStoreException if any element
                // is not a String; the copy gives addNumbers its own array.
                String[] addressArray = (String[]) list.toArray(new String[0]);
                String[] addressCopy = (String[]) Arrays.copyOf(addressArray, addressArray.length);
                ((BlockedNumberStore) blockingRepository).addNumbers(addressCopy);
                return kotlin.Unit.INSTANCE;
            default:
                p_2.i(noPermissionBlockHandler, "this$0");
                p_2.i(list, "$addresses");
                BlockingRepository blockingRepository2 = noPermissionBlockHandler.blockingRepo;
                String[] addressArray2 = (String[]) list.toArray(new String[0]);
                String[] addressCopy2 = (String[]) Arrays.copyOf(addressArray2, addressArray2.length);
                BlockedNumberStore blockedNumberStore = (BlockedNumberStore) blockingRepository2;
                // getClass() is called only for its side effect: a null store fails here with
                // NullPointerException.
                blockedNumberStore.getClass();
                p_2.i(addressCopy2, "addresses");
                F_2 realm = F_2.W();
                try {
                    i0_2 results = realm.b0(BlockedNumber.class).j();
                    ArrayList arrayList = new ArrayList();
                    s_2 iterator = new x_2(results);
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        BlockedNumber blockedNumberEntity = (BlockedNumber) next;
                        // Each stored entity is checked against every requested address, and break
                        // stops at the first match, so an entity that two requested addresses both
                        // match is collected once.
                        for (String address : addressCopy2) {
                            if (blockedNumberStore.numberMatcher.isSamePhoneNumber(blockedNumberEntity.getAddress(), address)) {
                                arrayList.add(next);
                                break;
                            }
                        }
                    }
                    // Ids keep the order in which matching entities were found; with no matches
                    // the id array is empty but is still passed on.
                    ArrayList arrayList2 = new ArrayList(t9.n_2.m1(arrayList));
                    for (BlockedNumber matched : (ArrayList<BlockedNumber>) arrayList) {
                        arrayList2.add(Long.valueOf(matched.realmGet$id()));
                    }
                    long[] ids = t9.q_2.Y1(arrayList2);
                    realm.V(new TransactionAction(23, realm, ids));
                } catch (Throwable thrown) {
                    try {
                        throw thrown;
                    } finally {
                        p_2.l(realm, thrown);
                    }
                }
                p_2.l(realm, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
