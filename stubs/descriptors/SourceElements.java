// Stand-in: the bundled descriptor model's source element of a declaration that has none.
package descriptors;

public final class SourceElements {
    public static final SourceElement NO_SOURCE = new SourceElement() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    private SourceElements() {
    }
}
