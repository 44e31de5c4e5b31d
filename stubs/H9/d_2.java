// Stand-in for the runtime's shrunk class reference: a is its Java class.
package H9;

public interface d_2 {
    Class a();
}
