// Stand-in for the installations library's shrunk result of a registration (not served by any
// registry); no installation service runs here.
package O6;

public class g_2 {
}
