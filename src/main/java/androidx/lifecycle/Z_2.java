package androidx.lifecycle;

/** The shrunk name of a view model store owner (a screen) whose saved state handles N_2 finds. */
public interface Z_2 extends ViewModelStoreOwner {
}
