// Stand-in for the work library's shrunk base of an operation's state (success, in progress,
// failure); its own constructor can't be reached from outside its package.
package r0;

public abstract class y_2 {
    public y_2(int first, int second) {
    }
}
