// Stand-in: the bundled descriptor model's value parameter: its type.
package descriptorimpl;

public interface ValueParameter extends descriptors.ParameterHolder, descriptors.DeclarationDescriptor {
    types.KotlinType getType();
}
