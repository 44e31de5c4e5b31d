package Ea;

import Q9.i_2;

/**
 * Stand-in for a shrunk class of the bundled type system: a type substitution. d gives the
 * projection that replaces a type, or null; the others are its policies as the shrinker named them.
 */
public abstract class c0_2 {
    public abstract boolean a();

    public abstract boolean b();

    public abstract i_2 c(i_2 annotations);

    public abstract Z_2 d(G_2 key);

    public abstract boolean e();

    public abstract G_2 f(G_2 topLevelType, j0_2 position);
}
