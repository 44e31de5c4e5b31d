package app.callbacks;

/**
 * Interface fields are implicitly public static final, so each instance is shared.
 */
public interface ResultConstants {
    /** The singleton instance for a successful result. */
    SuccessResult SUCCESS_RESULT = new SuccessResult(2, 0);

    /** The singleton instance for an in-progress result. */
    InProgressResult IN_PROGRESS_RESULT = new InProgressResult(2, 0);
}
