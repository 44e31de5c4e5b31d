// Stand-in for the bundled descriptor model's constant value: its type.
package constants;

public interface ValueConverter {
    types.KotlinType getType();
}
