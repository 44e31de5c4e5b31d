// Stand-in for Play services' shrunk safe-parcelable base, under the name the measurement SDK uses.
package R4;

import safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
