// Stand-in: the bundled descriptor model's helpers: a declaration's original and qualified names.
package resolve;

import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static FunctionDescriptor getOriginal(FunctionDescriptor function) {
        return function.getOriginal();
    }

    /** The names of the declaration and of the declarations it is in, outermost first. */
    public static String getFqName(Object declaration) {
        StringBuilder name = new StringBuilder();
        // Builds a String, where Kotlin's DescriptorUtils.getFqName gives an FqNameUnsafe; walking
        // outward, each non-empty name is put in front, so class B inside A yields A.B.
        for (Object current = declaration; current != null; current = containerOf(current)) {
            String simple = nameOf(current);
            if (simple != null && !simple.isEmpty()) {
                name.insert(0, name.length() == 0 ? simple : simple + ".");
            }
        }
        return name.toString();
    }

    public static String getClassFqName(ClassDescriptor descriptor) {
        return getFqName(descriptor);
    }

    private static Object containerOf(Object declaration) {
        if (declaration instanceof DeclarationDescriptor) {
            return ((DeclarationDescriptor) declaration).getContainingDeclaration();
        }
        if (declaration instanceof ClassDescriptor) {
            return ((ClassDescriptor) declaration).getContainingDeclaration();
        }
        return null;
    }

    private static String nameOf(Object declaration) {
        if (declaration instanceof DeclarationDescriptor) {
            return ((DeclarationDescriptor) declaration).getName().asString();
        }
        if (declaration instanceof ClassDescriptor) {
            return ((ClassDescriptor) declaration).getName().asString();
        }
        return null;
    }
}
