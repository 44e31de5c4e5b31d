package app.inject;

import android.app.Application;

import app.builder.ListBuilder;
import app.factory.Factory;

public final class ApplicationProvider implements Factory {
    public final int id;
    public final AppHolder module;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                Application application = this.module.application;
                // Fails at get() time, not at construction, when AppHolder.application was never
                // set.
                if (application == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                return application;
            }
        }
        this.module.getClass();
        ListBuilder immutableList = new ListBuilder(3);
        app.registry.Item item = new app.registry.Item(5);
        // Insert the item at the builder's next position, then build the registry from it.
        immutableList.entries.add(immutableList.insertIndex++, item);
        return new app.registry.ItemRegistry(immutableList);
    }

    public ApplicationProvider(AppHolder appHolder, int n) {
        this.id = n;
        this.module = appHolder;
    }
}
