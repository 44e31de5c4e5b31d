package Q9;

/** Stand-in for a shrunk class of the bundled descriptor model: a declaration's annotations. */
public interface i_2 {
}
