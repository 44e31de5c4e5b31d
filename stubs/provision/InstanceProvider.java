// Stand-in for a provider of an instance.
package provision;

public interface InstanceProvider {
    Object create();
}
