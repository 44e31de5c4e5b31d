package app.metadata;

/**
 * Stand-in for the bundled metadata runtime's version number (major.minor.patch), as its
 * subclasses in app.metadata2 use it. A missing part reads as -1.
 */
public abstract class BinaryVersion {
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    protected BinaryVersion(int... numbers) {
        this.numbers = numbers;
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
        this.patch = numbers.length > 2 ? numbers[2] : -1;
    }

    /** Same major version, and a minor version not above the other's. */
    public boolean isCompatibleTo(BinaryVersion other) {
        // Kotlin's own BinaryVersion requires equal minor versions when the major version is 0;
        // this stub does not.
        return major == other.major && minor <= other.minor;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int n : numbers) {
            if (n == -1) break;
            sb.append(sb.length() == 0 ? "" : ".").append(n);
        }
        return sb.length() == 0 ? "unknown" : sb.toString();
    }
}
