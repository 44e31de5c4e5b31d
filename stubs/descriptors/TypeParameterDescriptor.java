// Stand-in: the bundled descriptor model's type parameter: its variance and the type it stands for.
package descriptors;

public interface TypeParameterDescriptor extends DeclarationDescriptor {
    types.Variance getVariance();

    types.SimpleType getDefaultType();
}
