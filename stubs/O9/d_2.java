package O9;

/**
 * Stand-in for a shrunk class of the bundled descriptor model: a qualified name ("kotlin.Nothing")
 * and its last segment (f). The constant f is the built-in class IsCompanionCheck looks for; its
 * value is not in the first commit, and kotlin.Nothing stands in for it.
 */
public final class d_2 {
    public static final d_2 f = new d_2("kotlin.Nothing");

    private final String name;

    public d_2(String name) {
        this.name = name;
    }

    /** The last segment of the name. */
    public String f() {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
