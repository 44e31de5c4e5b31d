// Stand-in for the image loader's shrunk resource: get gives what it holds.
package m3;

public interface A_2 {
    Object get();
}
