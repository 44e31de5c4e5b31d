// Stand-in for the media library's shrunk listener type.
package V0;

public interface A_2 {
}
