// Stand-in for the work library's shrunk base of a request builder with nothing of its own.
package app.callbacks;

public abstract class B_2 {
}
