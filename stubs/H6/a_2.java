// Stand-in for the installations library's shrunk auth token result: a is the token.
package H6;

public class a_2 {
    public final String a;

    public a_2(String token) {
        this.a = token;
    }
}
