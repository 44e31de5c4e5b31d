// Stand-in for the installations library's shrunk client-status table (p), loaded with its class.
package O6;

public final class m_2 {
    public static final int[] p = new int[0];

    private m_2() {
    }
}
