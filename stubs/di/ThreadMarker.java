// Stand-in for the ads SDK's injector's marker of the thread that a holder is made for.
package di;

public enum ThreadMarker {
    INSTANCE
}
