// Stand-in for the image loader's shrunk cache key type.
package j3;

public interface e_2 {
}
