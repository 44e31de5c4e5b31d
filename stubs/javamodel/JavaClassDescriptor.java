// Stand-in: the bundled Java model's class declaration.
package javamodel;

public interface JavaClassDescriptor extends descriptors.DeclarationDescriptor {
}
