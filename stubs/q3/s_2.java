// Stand-in for the image loader's shrunk model loader type.
package q3;

public interface s_2 {
}
