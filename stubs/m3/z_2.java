// Stand-in for one of the image loader's shrunk pooled objects, built empty.
package m3;

public class z_2 {
}
