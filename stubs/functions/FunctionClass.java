// Stand-in: the bundled descriptor model's class of a function type (Function1, ...): its package fragment and type parameters.
package functions;

import java.util.List;

import descriptors.DeclarationDescriptor;
import descriptors.PackageFragment;
import names.SimpleName;

public final class FunctionClass implements DeclarationDescriptor {
    private final PackageFragment packageFragment;
    private final SimpleName name;
    public final List typeParameters;

    public FunctionClass(PackageFragment packageFragment, SimpleName name, List typeParameters) {
        this.packageFragment = packageFragment;
        this.name = name;
        this.typeParameters = typeParameters;
    }

    public PackageFragment getPackageFragment() {
        return packageFragment;
    }

    @Override
    public SimpleName getName() {
        return name;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return packageFragment;
    }
}
