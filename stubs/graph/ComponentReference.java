// Stand-in for the ads SDK's injector's reference to its component: it provides the component.
package graph;

import di.AppComponent;
import di.Dependency;
import di.Provider;

public final class ComponentReference implements Provider<AppComponent>, Dependency {
    public final AppComponent component;

    public ComponentReference(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent get() {
        return component;
    }
}
