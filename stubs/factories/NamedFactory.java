// Stand-in for Firebase's component factory that runs a named component's own factory.
package factories;

import registry.Component;

public final class NamedFactory {
    public final int kind;
    public final Component component;
    public final String name;

    public NamedFactory(int kind, Component component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }
}
