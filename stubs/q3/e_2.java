// Stand-in for the image loader's shrunk byte-array loader: its mode and its converter.
package q3;

public class e_2 implements s_2 {
    public final int mode;
    public final Object converter;

    public e_2(int mode, Object converter) {
        this.mode = mode;
        this.converter = converter;
    }
}
