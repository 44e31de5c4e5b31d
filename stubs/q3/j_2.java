// Stand-in for the image loader's shrunk URL model type.
package q3;

public class j_2 {
}
