// Stand-in for the transport runtime's function run on its event database.
package persistence;

public interface DatabaseFunction {
    Object apply(Object database);
}
