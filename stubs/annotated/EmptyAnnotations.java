// Stand-in: the bundled descriptor model's annotations of a declaration that has none.
package annotated;

public final class EmptyAnnotations implements Annotations {
    public static final EmptyAnnotations INSTANCE = new EmptyAnnotations();

    private EmptyAnnotations() {
    }
}
