// Stand-in for the Play services tasks library's shrunk helpers: y is a task already finished with
// the result.
package e6;

import h5.o_2;

public final class b_2 {
    private b_2() {
    }

    public static o_2 y(Object result) {
        o_2 task = new o_2();
        task.k(result);
        return task;
    }
}
