package app.types;

/** Stand-in for the bundled type system's step that turns one type into another. */
public interface TypeConverter {
    KotlinType convert(KotlinType type);
}
