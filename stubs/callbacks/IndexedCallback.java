package callbacks;

/** Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: the key function of one metadata map, picked by kind. */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
