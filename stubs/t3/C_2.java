// Stand-in for a shrunk type of the image loader's requests.
package t3;

public interface C_2 {
}
