// Stand-in for the media library's shrunk component: p makes a timer for an interval, g, v and k
// release, reset and take a listener.
package V0;

public interface s_2 {
    G_2 p(int interval, int minElapsed);

    void g();

    void v();

    void k(A_2 listener);
}
