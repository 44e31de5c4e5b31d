// Stand-in for the result of an awaitable operation, handed back when the operation starts.
package async;

public final class OperationResult {
    public final Operation operation;

    public OperationResult(Operation operation) {
        this.operation = operation;
    }
}
