// Stand-in for a resolver of a unit of work to its value.
package work;

public interface Resolver {
    Object resolve(Task task);
}
