// Stand-in for the installations library's shrunk response-code table (j), loaded with its class.
package O6;

public final class h_2 {
    public static final int[] j = new int[0];

    private h_2() {
    }
}
