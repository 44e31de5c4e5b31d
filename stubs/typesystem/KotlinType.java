package typesystem;

/** Stand-in for the bundled type system's type, as LifecycleManager's merged constructor takes it. */
public interface KotlinType {
}
