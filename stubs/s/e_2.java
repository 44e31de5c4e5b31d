// Stand-in for the billing library's consume parameters as the shrinker named them (s.e_2): the
// token of the purchase to consume.
package s;

public final class e_2 {
    public String e;
}
