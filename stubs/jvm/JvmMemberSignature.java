// Stand-in: the bundled reflection's JVM signature of a member (name and descriptor as one string).
package jvm;

public final class JvmMemberSignature {
    public final String value;

    public JvmMemberSignature(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JvmMemberSignature && ((JvmMemberSignature) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
