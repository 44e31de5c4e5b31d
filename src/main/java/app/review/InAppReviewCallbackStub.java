/*
 * Binder base for callbacks: onTransact checks the interface token for app-level calls and passes
 * them to dispatchTransaction, which subclasses override and which returns false by default.
 */
package app.review;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppReviewCallbackStub extends Binder implements IInterface {

  public final int type;

  // Type 1 always registers the in-app review callback descriptor.
  public InAppReviewCallbackStub(final String descriptor, final int type) {
    this.type = type;
    if (type != 1) {
      attachInterface(this, descriptor);
      return;
    }
    attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
  }

  public boolean dispatchTransaction(final int transactionId, final Parcel request, final Parcel response) {
    return false;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int transactionId, Parcel request, Parcel response, int flags) throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are system transactions handled first by Binder; if Binder
    // declines them, they still reach dispatchTransaction.
    if (transactionId > LAST_CALL_TRANSACTION) {
      if (super.onTransact(transactionId, request, response, flags)) {
        return true;
      }
    } else {
      // Throws SecurityException when the caller's token does not match the descriptor attached in
      // the constructor.
      request.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(transactionId, request, response);
  }
}
