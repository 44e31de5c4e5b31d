/*
 * Answers on the calling thread whether one address is blocked, choosing the source by the runtime
 * type of owner. A NoPermissionBlockHandler is asked through its blocking repository. Any other
 * owner is treated as a PermissionBlockHandler, and its context queries a content-provider lookup
 * URI that ends with the encoded address.
 */
package lookup;

import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Callable;

import blocking.NoPermissionBlockHandler;
import blocking.PermissionBlockHandler;
import datashare.BlockListProvider;

/**
 * Whether an address is blocked: asked of the other app's block list (with a
 * PermissionBlockHandler) or of the app's own blocked numbers (with a NoPermissionBlockHandler).
 */
public final class AddressCheckCallable implements Callable<Boolean> {
    public final int kind;
    public final Object owner;
    public final String address;

    public AddressCheckCallable(String address, PermissionBlockHandler owner) {
        this(0, owner, address);
    }

    public AddressCheckCallable(int kind, Object owner, String address) {
        this.kind = kind;
        this.owner = owner;
        this.address = address;
    }

    @Override
    public Boolean call() {
        if (owner instanceof NoPermissionBlockHandler) {
            return ((NoPermissionBlockHandler) owner).blockingRepo.isBlocked(address);
        }
        // Any owner that is not a NoPermissionBlockHandler is cast here, so another type throws
        // ClassCastException.
        PermissionBlockHandler handler = (PermissionBlockHandler) owner;
        // Uri.encode escapes the address so it stays one path segment: for example "+1 555"
        // becomes "%2B1%20555".
        Uri uri = Uri.withAppendedPath(BlockListProvider.LOOKUP_URI, Uri.encode(address));
        // A row with a reason means the other app blocks the address.
        try (Cursor cursor = handler.context.getContentResolver().query(uri, handler.columns, null, null, null)) {
            // A null cursor, an empty result or a null first column all give false, and
            // try-with-resources closes any non-null cursor.
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0);
        }
    }
}
