// Stand-in: the transport runtime's work that runs inside one database transaction.
package guard;

public interface CriticalSection {
    Object runBatch();
}
