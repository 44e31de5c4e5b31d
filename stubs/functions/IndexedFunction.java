package functions;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: the key function of one metadata map, picked by kind. */
public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
