/*
 * Combines two static shares with one per-instance loader: instances is a process-wide map by
 * name, and each registry object only wraps a loader function.
 */
package app.tasks;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's background-aware instances by name (ModeDispatcher tells each of them when the app
 * goes to or comes back from the background); load gives what one of them loads.
 */
public final class InstanceRegistry {
    public static final Random random = new Random();
    /**
     * ConcurrentHashMap allows access from several threads but rejects null keys and values.
     */
    public static final Map<String, Object> instances = new ConcurrentHashMap<>();

    private final kotlin.jvm.functions.Function0<?> loader;

    public InstanceRegistry(kotlin.jvm.functions.Function0<?> loader) {
        this.loader = loader;
    }

    public Object load() {
        return loader.invoke();
    }
}
