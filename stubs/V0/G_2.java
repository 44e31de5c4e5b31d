// Stand-in for the media library's shrunk timer type.
package V0;

public interface G_2 {
}
