package app.callbacks;

/**
 * State of work that finished successfully.
 */
final public class SuccessResult extends r0.y_2 {

    @Override
    public String toString() {
        return "SUCCESS";
    }

    /**
     * Arguments pass straight to the superclass; the shared instance uses 2 and 0.
     */
    public SuccessResult(int first, int second) {
        super(first, second);
    }
}
