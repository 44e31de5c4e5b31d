// Stand-in for the image loader's shrunk pool factory: o makes a new object.
package E3;

public interface a_2 {
    Object o();
}
