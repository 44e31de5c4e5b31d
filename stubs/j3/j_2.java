// Stand-in for the image loader's shrunk resource encoder: l is its encode strategy.
package j3;

public interface j_2 extends c_2 {
    int l(h_2 options);
}
