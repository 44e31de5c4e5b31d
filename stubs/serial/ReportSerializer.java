// Stand-in: the crash reporter's serializer of reports.
package serial;

public final class ReportSerializer {
    public static final ReportSerializer instance = new ReportSerializer();

    private ReportSerializer() {
    }
}
