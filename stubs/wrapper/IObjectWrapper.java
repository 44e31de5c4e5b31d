// Stand-in for Play services' object wrapper interface: an object handed across a binder.
package wrapper;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
