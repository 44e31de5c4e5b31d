// Stand-in for the installations library's shrunk server response type.
package O6;

public class e_2 {
}
