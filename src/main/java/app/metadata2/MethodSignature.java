/*
 * Identifies a method by name and descriptor, with equality and hashing over both fields.
 */
package app.metadata2;

import com.google.gson.internal.p_2;

public final class MethodSignature extends MemberSignature
{

    public final String name;
    public final String desc;

    public MethodSignature(String name, String desc)
    {
        p_2.i(name, "name");
        p_2.i(desc, "desc");

        this.name = name;
        this.desc = desc;
    }

    @Override
    public final String toDescriptor()
    {
        return p_2.O(desc, name);
    }

    @Override
    public final String getDesc()
    {
        return desc;
    }

    @Override
    public final String getName()
    {
        return name;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        // Only another MethodSignature can be equal, so a field with the same name and desc never
        // matches.
        if (!(obj instanceof MethodSignature)) return false;
        String name = ((MethodSignature) obj).name;
        if (!p_2.c(this.name, name)) return false;
        return p_2.c(this.desc, ((MethodSignature) obj).desc);
    }

    public final int hashCode()
    {
        // Builds 31 * name hash + desc hash from the same two fields that equals checks.
        int i = name.hashCode() * 31;
        return desc.hashCode() + i;
    }
}
