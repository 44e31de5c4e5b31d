// Stand-in: the bundled descriptor model's package fragment that declarations are in.
package descriptors;

public interface PackageFragment extends DeclarationDescriptor {
}
