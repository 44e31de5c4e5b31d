/*
 * Supplies injector factories by a fixed index, building a new ReceiverInjectorFactory or
 * ActivityInjectorFactory2 over the component's parent component on every get() call. Indexes 0 to
 * 28 each map to one factory class and id, and any other index returns the activity factory with
 * id 29. Together with ProviderSwitchB, every receiver factory id from 0 to 17 and every activity
 * factory id from 0 to 29 is produced by exactly one index in one of the two classes.
 */
package app.inject;

import providers.Provider;

public final class ProviderSwitchA implements Provider {
	
	/**
	 * parentComponent is read from this at each get() call rather than copied at construction.
	 */
	public final ApplicationComponent component;
    /**
     * Fixed at construction, this selects the branch get() takes on every call.
     */
    public final int index;

    public ProviderSwitchA(ApplicationComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Builds the injector factory selected by index.
        switch (index) {
            // The receiver ids built here are 0, 4, 8 and 13 to 16. The activity ids are every id
            // from 0 to 29 that ProviderSwitchB doesn't build, and the third argument is 0 in
            // every branch.
            case 0:
                return new ReceiverInjectorFactory(component.parentComponent, 0, 0);
            case 1:
                return new ActivityInjectorFactory2(component.parentComponent, 18, 0);
            case 2:
                return new ReceiverInjectorFactory(component.parentComponent, 4, 0);
            case 3:
                return new ActivityInjectorFactory2(component.parentComponent, 28, 0);
            case 4:
                return new ReceiverInjectorFactory(component.parentComponent, 8, 0);
            case 5:
                return new ActivityInjectorFactory2(component.parentComponent, 15, 0);
            case 6:
                return new ReceiverInjectorFactory(component.parentComponent, 16, 0);
            case 7:
                return new ReceiverInjectorFactory(component.parentComponent, 13, 0);
            case 8:
                return new ActivityInjectorFactory2(component.parentComponent, 13, 0);
            case 9:
                return new ActivityInjectorFactory2(component.parentComponent, 12, 0);
            case 10:
                return new ActivityInjectorFactory2(component.parentComponent, 20, 0);
            case 11:
                return new ActivityInjectorFactory2(component.parentComponent, 7, 0);
            case 12:
                return new ActivityInjectorFactory2(component.parentComponent, 16, 0);
            case 13:
                return new ReceiverInjectorFactory(component.parentComponent, 14, 0);
            case 14:
                return new ActivityInjectorFactory2(component.parentComponent, 0, 0);
            case 15:
                return new ActivityInjectorFactory2(component.parentComponent, 5, 0);
            case 16:
                return new ActivityInjectorFactory2(component.parentComponent, 14, 0);
            case 17:
                return new ReceiverInjectorFactory(component.parentComponent, 15, 0);
            case 18:
                return new ActivityInjectorFactory2(component.parentComponent, 4, 0);
            case 19:
                return new ActivityInjectorFactory2(component.parentComponent, 6, 0);
            case 20:
                return new ActivityInjectorFactory2(component.parentComponent, 11, 0);
            case 21:
                return new ActivityInjectorFactory2(component.parentComponent, 1, 0);
            case 22:
                return new ActivityInjectorFactory2(component.parentComponent, 21, 0);
            case 23:
                return new ActivityInjectorFactory2(component.parentComponent, 22, 0);
            case 24:
                return new ActivityInjectorFactory2(component.parentComponent, 23, 0);
            case 25:
                return new ActivityInjectorFactory2(component.parentComponent, 24, 0);
            case 26:
                return new ActivityInjectorFactory2(component.parentComponent, 25, 0);
            case 27:
                return new ActivityInjectorFactory2(component.parentComponent, 26, 0);
            case 28:
                return new ActivityInjectorFactory2(component.parentComponent, 27, 0);
            // Any index other than 0 to 28, negative ones included, ends here. A bad index
            // therefore yields the id-29 activity factory rather than an error.
            default:
                return new ActivityInjectorFactory2(component.parentComponent, 29, 0);
        }
    }
}
