// Stand-in for the image loader's shrunk loader that hands a model on to another loader (by mode).
package q3;

public class z_2 implements s_2 {
    public final s_2 wrapped;
    public final int mode;

    public z_2(s_2 wrapped, int mode) {
        this.wrapped = wrapped;
        this.mode = mode;
    }
}
