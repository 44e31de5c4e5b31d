// Stand-in for a shrunk ad listener of the ads SDK: one event.
package J4;

public interface a_2 {
    void a();
}
