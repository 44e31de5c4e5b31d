package Ea;

import java.util.Collection;
import java.util.List;

import M9.k_2;
import P9.h_2;

/**
 * Stand-in for a shrunk class of the bundled type system: a type constructor, with its
 * parameters, built-ins (h), whether it is denotable (i), its declaration (j) and supertypes (k).
 */
public interface W_2 {
    List getParameters();

    k_2 h();

    boolean i();

    h_2 j();

    Collection k();
}
