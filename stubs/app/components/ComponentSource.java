// Stand-in for Firebase's source of a component that may come later.
package app.components;

public interface ComponentSource {
}
