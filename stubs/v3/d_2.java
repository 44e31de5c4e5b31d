// Stand-in for the image loader's shrunk GIF drawable: its state (b) holds the frame loader (a),
// which holds the decoder (a).
package v3;

public class d_2 {
    public final State b;

    public d_2(State b) {
        this.b = b;
    }

    public static final class State {
        public final FrameLoader a;

        public State(FrameLoader a) {
            this.a = a;
        }
    }

    public static final class FrameLoader {
        public final Object a;

        public FrameLoader(Object decoder) {
            this.a = decoder;
        }
    }
}
