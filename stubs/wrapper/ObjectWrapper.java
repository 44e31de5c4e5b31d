// Stand-in for Play services' object wrapper: wraps an object of this process in a binder so it
// can travel in a parcel; asInterface gets it back on the other side.
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.ads.w5_2;

public final class ObjectWrapper extends w5_2 implements IObjectWrapper {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        super(DESCRIPTOR);
        this.wrapped = wrapped;
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IObjectWrapper) {
            return (IObjectWrapper) local;
        }
        return new Proxy(binder);
    }

    /** The object inside a wrapper of this process, or null for any other. */
    public static Object unwrap(IObjectWrapper wrapper) {
        // Other wrappers, and null, give null here; Play services instead reads the one declared
        // field of the wrapper's binder by reflection, throwing IllegalArgumentException
        // otherwise.
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).wrapped : null;
    }

    static final class Proxy extends v5 implements IObjectWrapper {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
