package androidx.lifecycle;

/**
 * The shrunk name of the view model that the screens' factories hand out: it hands on to AndroidX's
 * ViewModel, so a ViewModelProvider keeps one per screen across configuration changes.
 */
public abstract class U_2 extends ViewModel {
}
