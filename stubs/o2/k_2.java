// Stand-in for the work library's shrunk description of one unit of work: its id, the worker's
// class name and (d) the class name of the input merger.
package o2;

public class k_2 {
    public final String id;
    public final String workerClassName;
    /**
     * Null here; WorkManager defaults to OverwritingInputMerger.
     */
    public String d;

    public k_2(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
