/*
 * Builds the injector factories that ProviderSwitchA doesn't build, following the same pattern.
 * Each get() call creates a new factory over the parent component, and the index chooses the
 * receiver or activity factory and its id. Indexes 0 to 16 have their own branches, and anything
 * else returns the activity factory with id 17.
 */
package app.inject;

import providers.Provider;

public final class ProviderSwitchB implements Provider {
	
	public final ApplicationComponent component;
    public final int index;

    public ProviderSwitchB(ApplicationComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Builds the injector factory selected by index.
        switch (index) {
            // The receiver ids here (1, 2, 3, 5, 6, 7, 9 to 12 and 17) and the activity ids (2, 3,
            // 8, 9, 10, 17 and 19) are exactly those ProviderSwitchA leaves out.
            case 0:
                return new ReceiverInjectorFactory(component.parentComponent, 2, 0);
            case 1:
                return new ReceiverInjectorFactory(component.parentComponent, 5, 0);
            case 2:
                return new ActivityInjectorFactory2(component.parentComponent, 3, 0);
            case 3:
                return new ReceiverInjectorFactory(component.parentComponent, 9, 0);
            case 4:
                return new ReceiverInjectorFactory(component.parentComponent, 10, 0);
            case 5:
                return new ReceiverInjectorFactory(component.parentComponent, 11, 0);
            case 6:
                return new ReceiverInjectorFactory(component.parentComponent, 12, 0);
            case 7:
                return new ReceiverInjectorFactory(component.parentComponent, 17, 0);
            case 8:
                return new ActivityInjectorFactory2(component.parentComponent, 2, 0);
            case 9:
                return new ActivityInjectorFactory2(component.parentComponent, 19, 0);
            case 10:
                return new ReceiverInjectorFactory(component.parentComponent, 3, 0);
            case 11:
                return new ReceiverInjectorFactory(component.parentComponent, 6, 0);
            case 12:
                return new ReceiverInjectorFactory(component.parentComponent, 7, 0);
            case 13:
                return new ActivityInjectorFactory2(component.parentComponent, 8, 0);
            case 14:
                return new ActivityInjectorFactory2(component.parentComponent, 9, 0);
            case 15:
                return new ReceiverInjectorFactory(component.parentComponent, 1, 0);
            case 16:
                return new ActivityInjectorFactory2(component.parentComponent, 10, 0);
            // Index 17 and every out-of-range index, negative ones included, return the activity
            // factory with id 17.
            default:
                return new ActivityInjectorFactory2(component.parentComponent, 17, 0);
        }
    }
}
