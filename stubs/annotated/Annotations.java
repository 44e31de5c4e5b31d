// Stand-in: the bundled descriptor model's annotations of a declaration.
package annotated;

public interface Annotations {
}
