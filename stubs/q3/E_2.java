// Stand-in for the image loader's shrunk URL loader over a URL-model loader.
package q3;

public class E_2 implements s_2 {
    public final s_2 wrapped;

    public E_2(s_2 wrapped) {
        this.wrapped = wrapped;
    }
}
