// Stand-in for a shrunk type of the image loader's data fetchers.
package p3;

public interface b_2 {
}
