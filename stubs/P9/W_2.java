package P9;

/** Stand-in for a shrunk class of the bundled descriptor model: a type parameter. */
public interface W_2 extends h_2 {
}
