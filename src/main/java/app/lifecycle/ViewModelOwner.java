package app.lifecycle;

/**
 * The module of a screen whose view model the injector builds (the main screen, premium, the
 * composer, the contacts); it holds nothing, its bindings are the module providers'.
 */
public final class ViewModelOwner {
}
