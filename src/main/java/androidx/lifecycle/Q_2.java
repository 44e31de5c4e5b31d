package androidx.lifecycle;

/** The shrunk name of the view model that keeps a screen's saved state handles. */
public class Q_2 extends ViewModel {
}
