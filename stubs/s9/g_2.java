// Stand-in for the bundled Kotlin runtime's pair as the shrinker named it (s9.g_2): the first
// value in b, the second in e.
package s9;

public final class g_2 {
    public final Object b;
    public final Object e;

    public g_2(Object first, Object second) {
        this.b = first;
        this.e = second;
    }

    /** The same pair as Kotlin's own. */
    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(b, e);
    }
}
