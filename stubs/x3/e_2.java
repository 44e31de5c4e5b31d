// Stand-in for the image loader's shrunk lifecycle listener: k is its start.
package x3;

public interface e_2 {
    void k();
}
