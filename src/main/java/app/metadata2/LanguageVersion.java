/*
 * Version number with a compatibility test against the fixed reference version 1.4.2, held in
 * LANGUAGE_VERSION.
 */
package app.metadata2;

import app.metadata.BinaryVersion;

import com.google.gson.internal.p_2;

import java.util.Arrays;

public final class LanguageVersion extends BinaryVersion
{

    public static final LanguageVersion LANGUAGE_VERSION;

    public final boolean strict;

    public LanguageVersion(int... versionArray)
    {
        this(versionArray, false);
    }

    public final boolean isCompatible()
    {
        // Version 1.0 is never compatible. Non-strict versions need a major equal to the
        // reference's (1) and a minor of at most 4 + 1, so 1.5 passes while 1.6 or 2.0 fail;
        // strict ones defer to isCompatibleTo.
        if (major != 1 || minor != 0)
        {
            boolean z;
            if (strict)
            {
                z = isCompatibleTo(LanguageVersion.LANGUAGE_VERSION);
            } else
            {
                z = major == LanguageVersion.LANGUAGE_VERSION.major && minor <= LanguageVersion.LANGUAGE_VERSION.minor + 1;
            }
            if (z) return true;
            return false;
        }
        return false;
    }

    public LanguageVersion(int[] versionArray, boolean strict)
    {
        // Copies the array so later changes by the caller don't reach the stored version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        p_2.i(versionArray, "versionArray");
        this.strict = strict;
    }

    static
    {
        new LanguageVersion();
        LANGUAGE_VERSION = new LanguageVersion(1, 4, 2);
    }

}
