// Stand-in: the bundled descriptor model's modality of a member.
package descriptors;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
