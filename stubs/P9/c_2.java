package P9;

/** Stand-in for a shrunk class of the bundled descriptor model: a callable member. */
public interface c_2 extends b_2 {
}
