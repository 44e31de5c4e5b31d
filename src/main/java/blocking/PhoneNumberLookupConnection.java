/*
 * Service connection that asks a bound service about one phone number over Messenger IPC. Once
 * connected it wraps the binder, marks itself bound and sends a request with code 1 whose Bundle
 * carries the address under key number, with a reply Messenger whose handler dispatches through a
 * DispatchingAction tied to this connection. Disconnection clears the messenger and bound flag;
 * resultSubject, being a SingleSubject, can emit only one result per instance.
 */
package blocking;

import Pa.y_2;
import app.callbacks.DispatchingAction;
import messaging.IncomingMessageHandler;
import s9.g_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.google.gson.internal.p_2;

import io.reactivex.subjects.SingleSubject;

public final class PhoneNumberLookupConnection implements ServiceConnection {
    public final String address;
    public final Context context;
    public final SingleSubject resultSubject;
    public Messenger serviceMessenger;
    public boolean bound;

    public PhoneNumberLookupConnection(Context context, String str) {
        p_2.i(context, "context");
        p_2.i(str, "address");
        this.context = context;
        this.address = str;
        SingleSubject singleSubjectCreate = SingleSubject.create();
        p_2.h(singleSubjectCreate, "create(...)");
        this.resultSubject = singleSubjectCreate;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            p_2.i(componentName, "className");
            p_2.i(iBinder, "service");
            this.serviceMessenger = new Messenger(iBinder);
            this.bound = true;
            Message message = new Message();
            message.what = 1;
            message.setData(y_2.h(new g_2("number", this.address)));
            // The service answers to this replyTo Messenger, so responses arrive on the handler
            // rather than as a return value from send.
            message.replyTo = new Messenger(new IncomingMessageHandler(new DispatchingAction(7, this)));
            Messenger messenger = this.serviceMessenger;
            if (messenger != null) {
                messenger.send(message);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        p_2.i(componentName, "className");
        this.serviceMessenger = null;
        this.bound = false;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
