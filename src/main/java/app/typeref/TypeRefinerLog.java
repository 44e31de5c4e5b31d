package app.typeref;

import app.capability.CapabilityKey;

public abstract class TypeRefinerLog {
    /**
     * Capability key named KotlinTypeRefiner. It is created once and shared as a static constant.
     */
    public static final CapabilityKey LOGGER = new CapabilityKey("KotlinTypeRefiner");
}
