// Stand-in for the billing library's shrunk builder of its log events (V2.D_2).
package V2;

public final class D_2 {
    private D_2() {
    }

    /** A log event: why (reason), for which operation, and the result. */
    public static String a(int reason, int operation, i_2 result) {
        return "billing event: reason " + reason + ", operation " + operation + ", " + result;
    }
}
