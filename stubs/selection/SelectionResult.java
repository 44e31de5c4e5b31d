// Stand-in for Play services' choice between a local and a remote module version: selection -1
// picks the local one, 1 the remote one, 0 neither.
package selection;

public final class SelectionResult {
    public final int kind;
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public SelectionResult(int kind) {
        this.kind = kind;
    }
}
