package Ea;

/** Stand-in for a shrunk class of the bundled type system: a type projection, its kind (b) and type. */
public interface Z_2 {
    j0_2 b();

    G_2 getType();
}
