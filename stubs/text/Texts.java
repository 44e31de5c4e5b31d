// Stand-in for a shrunk string helper of the bundled libraries: ends a builder with a number and
// a suffix.
package text;

public final class Texts {
    private Texts() {
    }

    public static String concat(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
