/*
 * Serves two RxJava map steps, chosen by kind, that each act on the target cast to a view model.
 * Kind 0 records a preference and dispatches an action. Any other kind returns a negated flag.
 */
package app.main;

import kotlin.Unit;
import app.settings.SettingsViewModel;

import com.google.gson.internal.p_2;

import io.reactivex.functions.Function;

public final class FunctionAdapter implements Function {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a MainViewModel for 0 and a SettingsViewModel for any other value.
     * Otherwise the cast in apply throws ClassCastException.
     */
    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                MainViewModel viewModel = (MainViewModel) this.target;

                p_2.i(viewModel, "this$0");
                p_2.i(value, "it");

                // The preference is written before dispatch runs.
                viewModel.prefs.promptShown.set(Boolean.TRUE);

                viewModel.dispatch(ActionLambdas.markPromptShown);
                return Unit.INSTANCE;

            default:
                SettingsViewModel settings = (SettingsViewModel) this.target;

                p_2.i(settings, "this$0");
                p_2.i(value, "it");

                // Returns the opposite of the stored toggle, e.g. false when togglePref holds
                // true. Unboxing throws NullPointerException if the pref yields null.
                return ((Boolean) settings.prefs.togglePref.get()) ^ true;
        }
    }
}
