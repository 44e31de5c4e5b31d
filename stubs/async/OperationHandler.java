// Stand-in for the handler that an operation's starter adds to it: the starter and the result
// that the starter returned.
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
}
