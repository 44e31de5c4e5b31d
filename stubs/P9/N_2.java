package P9;

/** Stand-in for a shrunk class of the bundled descriptor model: a receiver parameter. */
public interface N_2 {
}
