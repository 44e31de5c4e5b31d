package Ha;

/** Stand-in for a shrunk class of the bundled type system: the marker of a captured type's constructor. */
public interface g_2 {
}
