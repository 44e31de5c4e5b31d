// Stand-in: the bundled descriptor model's names of Kotlin's built-in classes.
package builtins;

public final class KotlinBuiltIns {
    public static final FqNameUnsafe MUTABLE_COLLECTION = new FqNameUnsafe("kotlin.collections.MutableCollection");

    private KotlinBuiltIns() {
    }

    public static final class FqNameUnsafe {
        private final String name;

        FqNameUnsafe(String name) {
            this.name = name;
        }

        public String toSafe() {
            return name;
        }
    }
}
