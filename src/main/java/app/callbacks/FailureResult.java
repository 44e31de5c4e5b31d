package app.callbacks;

import com.google.android.gms.internal.ads.kg;

/**
 * Failure state that carries the throwable that caused it.
 */
final public class FailureResult extends r0.y_2 {

    public final Throwable cause;

    public FailureResult(Throwable cause) {
        super(2, 0);
        this.cause = cause;
    }

    /**
     * A null cause makes this throw NullPointerException, since the constructor never checks it.
     */
    @Override
    public String toString() {
        return kg.n(
                "FAILURE (", cause.getMessage(), ")");
    }
}
