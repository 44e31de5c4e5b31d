// Stand-in for the ads SDK's shrunk ad lifecycle listener: its five events.
package y4;

public interface l_2 {
    void k0();

    void R3();

    void U();

    void M2();

    void v3();
}
