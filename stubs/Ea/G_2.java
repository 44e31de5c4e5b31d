package Ea;

/** Stand-in for a shrunk class of the bundled type system: a type, built on its constructor (q0). */
public interface G_2 {
    W_2 q0();
}
