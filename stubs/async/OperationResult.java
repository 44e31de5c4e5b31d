// Stand-in for the result of an awaitable operation: filled once when the operation completes.
package async;

public final class OperationResult {
    public final Operation operation;
    public volatile Object value;

    public OperationResult(Operation operation) {
        this.operation = operation;
    }
}
