// Stand-in for a shrunk type of the image loader's request managers.
package x3;

public interface k_2 {
}
