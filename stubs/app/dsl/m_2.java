package app.dsl;

/**
 * Stand-in for a shrunk class of the bundled Java-interop tables: the qualifiers a signature
 * builder (t_2) attaches to a parameter or return type. The three kinds stay as the shrinker
 * left them: a, b and c.
 */
public final class m_2 {
    public static final m_2 a = new m_2("a");
    public static final m_2 b = new m_2("b");
    public static final m_2 c = new m_2("c");

    private final String name;

    private m_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
