/*
 * Identifies a field by name and type descriptor, rendering them as name:desc, e.g. name "count"
 * with desc "I" gives "count:I".
 */
package app.metadata2;

import com.google.gson.internal.p_2;

public final class FieldSignature extends MemberSignature
{

    public final String name;
    public final String desc;

    public FieldSignature(String name, String desc)
    {
        p_2.i(name, "name");
        p_2.i(desc, "desc");

        this.name = name;
        this.desc = desc;
    }

    @Override
    public final String toDescriptor()
    {
        return name + ':' + desc;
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

    /**
     * Only another FieldSignature can be equal; a MethodSignature with the same name and desc is
     * not.
     */
    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof FieldSignature)) return false;
        String name = ((FieldSignature) obj).name;
        if (!p_2.c(this.name, name)) return false;
        return p_2.c(this.desc, ((FieldSignature) obj).desc);
    }

    /**
     * Combines the same two fields that equals checks, as 31 * name.hashCode() + desc.hashCode().
     */
    public final int hashCode()
    {
        int i = name.hashCode() * 31;
        return desc.hashCode() + i;
    }
}
