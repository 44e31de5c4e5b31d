package S9;

import Ea.G_2;

/** Stand-in for a shrunk class of the bundled descriptor model: a receiver value and its type. */
public interface e_2 {
    G_2 getType();
}
