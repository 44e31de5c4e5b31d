// Stand-in for the Play services tasks library: what runs once a task has finished.
package h5;

public interface a_2 {
    Object i(h_2 task) throws Exception;
}
