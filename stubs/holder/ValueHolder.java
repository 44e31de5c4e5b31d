// Stand-in: the media player's pending format of a session: the format, why it was picked, the
// session's id, and the holder's kind.
package holder;

public final class ValueHolder {
    public final Object value;
    public final int code;
    public final Object label;
    public final int kind;

    public ValueHolder(Object value, int code, Object label, int kind) {
        this.value = value;
        this.code = code;
        this.label = label;
        this.kind = kind;
    }
}
