package interactor;

/** Runs an interactor from Java with no completion callback (Kotlin's default for onComplete). */
public final class Interactors {
    private Interactors() {
    }

    @SuppressWarnings("unchecked")
    public static void execute(Interactor interactor, Object params) {
        interactor.execute(params, () -> kotlin.Unit.INSTANCE);
    }
}
