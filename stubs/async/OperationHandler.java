// Stand-in for the handler that an operation's starter adds to it: it hands the operation's value
// to the result that the starter returned.
package async;

public final class OperationHandler {
    public final int kind;
    public final Object starter;
    public final OperationResult result;

    public OperationHandler(int kind, Object starter, OperationResult result) {
        this.kind = kind;
        this.starter = starter;
        this.result = result;
    }

    public void onComplete(Object value) {
        result.value = value;
    }
}
