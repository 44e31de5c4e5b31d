// Stand-in for the bundled descriptor model's visitor of constant values (no members are visited here).
package visitor;

public interface ValueVisitor {
}
