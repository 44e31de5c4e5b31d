/*
 * Each method appends the value and the end character to the caller's builder, changing it, then
 * returns all of its text; for example "Size(n=" with 3 and ')' gives "Size(n=3)". finishWithInt
 * only calls appendInt.
 */
package text;

/** Ends a state's toString: appends its last value and the closing character. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String appendInt(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finishWithInt(StringBuilder sb, int value, char end) {
        return appendInt(sb, value, end);
    }

    public static String finishWithBoolean(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
