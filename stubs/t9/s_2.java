package t9;

import java.util.Collections;
import java.util.List;

/** Stand-in for a shrunk class of the bundled runtime: the shared empty list. */
public final class s_2 {
    public static final List b = Collections.emptyList();
}
