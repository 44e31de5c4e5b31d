// Stand-in for the image loader's shrunk internals: a loaded resource: its payload's state and the source it was decoded from.
package resource;

public final class Resource {
    public final Payload payload;

    public Resource(Object source) {
        this.payload = new Payload(new State(source));
    }

    public static final class Payload {
        public final State state;

        Payload(State state) {
            this.state = state;
        }
    }

    public static final class State {
        public final Object source;

        State(Object source) {
            this.source = source;
        }
    }
}
