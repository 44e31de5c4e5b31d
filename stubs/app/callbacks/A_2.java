// Stand-in for the work library's shrunk work request builder: the request's id (a), its work
// description (b) and its tags (c).
package app.callbacks;

import java.util.Set;
import java.util.UUID;

public abstract class A_2 {
    public UUID a;
    public o2.k_2 b;
    public Set c;
}
