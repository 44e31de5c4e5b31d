/*
 * Base for member signatures whose text form is always their descriptor.
 */
package app.metadata2;

public abstract class MemberSignature
{

    public abstract String toDescriptor();

    public abstract String getDesc();

    public abstract String getName();

    public final String toString()
    {
        return toDescriptor();
    }
}
