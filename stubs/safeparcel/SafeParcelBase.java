// Stand-in for Play services' safe-parcelable base, under the name the ad error uses.
package safeparcel;

public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
