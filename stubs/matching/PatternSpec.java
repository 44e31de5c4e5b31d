// Stand-in for the phone number library's description of a number type: e its national number
// pattern.
package matching;

public class PatternSpec {
    public String e = "";
}
