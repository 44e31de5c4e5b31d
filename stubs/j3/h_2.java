// Stand-in for the image loader's shrunk load options type.
package j3;

public class h_2 {
}
