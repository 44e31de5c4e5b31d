package app.capability;

/** Stand-in for the bundled type system's key of a module capability, known by its name. */
public final class CapabilityKey {
    public final String name;

    public CapabilityKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
