// Stand-in: the bundled reflection's annotations of a type being mapped; EMPTY has none.
package mapping;

public final class AnnotationSet {
    public static final AnnotationSet EMPTY = new AnnotationSet();

    private AnnotationSet() {
    }
}
