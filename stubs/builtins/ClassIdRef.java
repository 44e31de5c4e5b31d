// Stand-in: the bundled descriptor model's checks of built-in members and of classes in classes.
package builtins;

import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;

public final class ClassIdRef {
    private ClassIdRef() {
    }

    /** A member declared in Kotlin's built-in collections. */
    public static boolean isSpecialMember(FunctionDescriptor function) {
        DeclarationDescriptor container = function.getContainingDeclaration();
        return container != null && resolve.DescriptorUtils.getFqName(container).startsWith("kotlin.collections.");
    }

    /** The class this class is declared in, or null. */
    public static ClassDescriptor getEnclosingClass(ClassDescriptor descriptor) {
        Object container = descriptor.getContainingDeclaration();
        return container instanceof ClassDescriptor ? (ClassDescriptor) container : null;
    }
}
