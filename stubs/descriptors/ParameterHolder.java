// Stand-in: the bundled descriptor model's value parameter as its function holds it.
package descriptors;

public interface ParameterHolder {
}
