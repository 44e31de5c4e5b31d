// Stand-in for the image loader's shrunk executor strategy for a task's uncaught throwable.
package E3;

public interface c_2 {
    void n(Throwable t);
}
