// Stand-in for the image loader's shrunk lifecycle: s adds a listener, m removes one.
package x3;

public interface d_2 {
    void s(e_2 listener);

    void m(e_2 listener);
}
