package ga;

/**
 * Stand-in for a shrunk class of the bundled Java-interop tables: the shared components the
 * signature tables are built with. It holds nothing that the callers read.
 */
public final class l_2 {
    public static final l_2 d = new l_2();
}
