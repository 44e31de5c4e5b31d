// Stand-in for the bundled Kotlin metadata's table of strings by index.
package resolver;

public final class NameResolver {
    private final String[] strings;

    public NameResolver(String[] strings) {
        this.strings = strings;
    }

    public String getString(int index) {
        return strings[index];
    }
}
