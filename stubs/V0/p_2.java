// Stand-in for the media library's shrunk empty timer.
package V0;

public class p_2 implements G_2 {
}
