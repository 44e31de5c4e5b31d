// Stand-in: the bundled descriptor model's value parameter of a function: its index, name and type.
package descriptorimpl;

import annotated.Annotations;
import descriptors.DeclarationDescriptor;
import descriptors.SourceElement;
import names.SimpleName;
import types.KotlinType;

public final class ParameterRef implements ValueParameter {
    public final DeclarationDescriptor containingDeclaration;
    public final int index;
    public final SimpleName name;
    public final KotlinType type;

    public ParameterRef(DeclarationDescriptor containingDeclaration, Object original, int index, Annotations annotations, SimpleName name,
            KotlinType type, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, Object varargElementType,
            SourceElement source) {
        // Keeps four arguments; the model's value parameter also keeps original, annotations,
        // default, crossinline, noinline, vararg and source.
        this.containingDeclaration = containingDeclaration;
        this.index = index;
        this.name = name;
        this.type = type;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public SimpleName getName() {
        return name;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return containingDeclaration;
    }
}
