// Stand-in for a starter of an awaitable operation: start() hands back the result that the
// operation fills when it completes.
package async;

public interface OperationStarter {
    Object start(Operation operation);
}
