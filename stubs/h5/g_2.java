// Stand-in for the Play services tasks library: what a successful task's result continues into.
package h5;

public interface g_2 {
    o_2 B(Object result) throws Exception;
}
