package M9;

import Ea.G_2;

/** Stand-in for a shrunk class of the bundled type system: the built-in types, n being the nullable top type. */
public interface k_2 {
    G_2 n();
}
