package util;

import kotlin.jvm.internal.ReflectionFactory;

/** Stand-in for a shrunk helper of the Kotlin runtime that adds a class, as Kotlin prints it, to a message. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static StringBuilder appendClassName(ReflectionFactory factory, Class type, StringBuilder message) {
        return message.append(factory.getOrCreateKotlinClass(type));
    }
}
