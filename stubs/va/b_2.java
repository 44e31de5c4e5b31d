package va;

/** Stand-in for a shrunk enum of the bundled runtime: a JVM primitive type and its descriptor. */
public enum b_2 {
    BOOLEAN("Z");

    public final String desc;

    b_2(String desc) {
        this.desc = desc;
    }
}
