package Ea;

/** Stand-in for a shrunk class of the bundled type system: a simple type. */
public interface i0_2 extends G_2 {
}
