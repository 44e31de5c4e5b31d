/*
 * Passes no-op lambdas for both callbacks because Java cannot use Kotlin's default arguments, and
 * the raw type skips the check on Params.
 */
package interactor;

/** Runs an interactor from Java with no error or completion callback (Kotlin's defaults for onError and onComplete). */
public final class Interactors {
    private Interactors() {
    }

    @SuppressWarnings("unchecked")
    public static void execute(Interactor interactor, Object params) {
        interactor.execute(params, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }
}
