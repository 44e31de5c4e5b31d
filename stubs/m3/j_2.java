// Stand-in for the image loader's shrunk disk cache writer type.
package m3;

public interface j_2 {
}
