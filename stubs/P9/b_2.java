package P9;

import Ea.G_2;

/** Stand-in for a shrunk class of the bundled descriptor model: a callable, its extension receiver (B) and return type. */
public interface b_2 {
    N_2 B();

    G_2 getReturnType();
}
