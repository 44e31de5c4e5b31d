package app.callbacks;

/**
 * State of work that is started and in progress.
 */
final public class InProgressResult extends r0.y_2 {

    @Override
    public String toString() {
        return "IN_PROGRESS";
    }

    /**
     * Arguments pass straight to the superclass; the shared instance uses 2 and 0.
     */
    public InProgressResult(int first, int second) {
        super(first, second);
    }
}
