// Stand-in: the bundled descriptor model's source of a declaration.
package descriptors;

public interface SourceElement {
}
