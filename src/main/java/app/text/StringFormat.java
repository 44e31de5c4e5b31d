/*
 * Static, non-instantiable helpers; all three public methods give the same result.
 */
package app.text;

/** The end of a data class's string form: the last field's value, then the closing character. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String appendField(StringBuilder builder, boolean value, char end) {
        // The builder is changed in place, so a caller holding it sees the text too: "A(x=" with
        // true and ')' gives "A(x=true)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The other name of {@link #appendField}. */
    public static String finish(StringBuilder builder, boolean value, char end) {
        return appendField(builder, value, end);
    }

    /** The other name of {@link #appendField}. */
    public static String appendAndClose(StringBuilder builder, boolean value, char end) {
        return appendField(builder, value, end);
    }
}
