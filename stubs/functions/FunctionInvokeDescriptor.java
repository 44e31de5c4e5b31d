// Stand-in: the bundled descriptor model's invoke function of a function class, filled by initialize.
package functions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import descriptors.DeclarationDescriptor;
import descriptors.DescriptorVisibilities;
import descriptors.FunctionDescriptor;
import descriptors.Modality;
import names.SimpleName;
import types.KotlinType;

public final class FunctionInvokeDescriptor implements FunctionDescriptor {
    public final FunctionClass functionClass;
    public final FunctionDescriptor original;
    public final int kind;
    public final boolean isSuspend;
    public boolean initialized;
    private List valueParameters = Collections.emptyList();
    public KotlinType returnType;
    public Modality modality;
    public DescriptorVisibilities visibility;

    public FunctionInvokeDescriptor(FunctionClass functionClass, FunctionDescriptor original, int kind, boolean isSuspend) {
        this.functionClass = functionClass;
        this.original = original;
        this.kind = kind;
        this.isSuspend = isSuspend;
    }

    public void initialize(Object extensionReceiver, Object dispatchReceiver, List typeParameters, List valueParameters,
            KotlinType returnType, Modality modality, DescriptorVisibilities visibility) {
        // The extensionReceiver, dispatchReceiver and typeParameters arguments are dropped here,
        // whereas the descriptor model's FunctionDescriptorImpl.initialize stores them so they can
        // be read back.
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
    }

    @Override
    public List getValueParameters() {
        return valueParameters;
    }

    @Override
    public FunctionDescriptor getOriginal() {
        return original == null ? this : original;
    }

    @Override
    public Collection getOverriddenDescriptors() {
        return Collections.emptyList();
    }

    @Override
    public SimpleName getName() {
        return SimpleName.identifier("invoke");
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return functionClass;
    }
}
