// Stand-in for the crash reporter's store of log lines kept for a report.
package logstore;

public interface LogStore {
    void onEventNoOp(long timestamp, String message);

    String getNullString();

    void onNoOp();
}
