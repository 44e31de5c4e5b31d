// Stand-in for the bundled descriptor model's mark of a value that is never null.
package annotations;

public interface NonNullMarker {
}
