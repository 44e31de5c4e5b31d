package P9;

/**
 * Stand-in for a shrunk class of the bundled descriptor model: a classifier (class, type
 * parameter), its name and its qualified name.
 */
public interface h_2 {
    String getName();

    O9.d_2 getFqName();
}
