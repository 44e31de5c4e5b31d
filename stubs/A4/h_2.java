// Stand-in for a shrunk type of the ads SDK that the app's merged callback implements.
package A4;

public interface h_2 {
}
