// Stand-in for a unit of work that a resolver resolves to its value.
package work;

public interface Task {
}
