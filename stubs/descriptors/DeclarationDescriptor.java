// Stand-in: the bundled descriptor model's declaration: its name and the declaration it is in.
package descriptors;

public interface DeclarationDescriptor {
    names.SimpleName getName();

    DeclarationDescriptor getContainingDeclaration();
}
