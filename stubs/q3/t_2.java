// Stand-in for the image loader's shrunk model loader factory: h builds a loader.
package q3;

public interface t_2 {
    s_2 h(y_2 multiFactory);
}
