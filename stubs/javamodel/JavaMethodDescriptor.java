// Stand-in: the bundled Java model's method declaration and the method it was copied from.
package javamodel;

public interface JavaMethodDescriptor extends descriptors.CallableDescriptor {
    JavaMethodDescriptor getOriginalMethod();
}
