// Stand-in for the view model library's shrunk creation extras (none are passed here).
package u0;

public class c_2 {
}
