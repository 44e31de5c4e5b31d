/*
 * Version number type with a shared BASE_VERSION of 1.0.3; the constructor copies the varargs
 * array before passing it up.
 */
package app.metadata2;

import app.metadata.BinaryVersion;

import java.util.Arrays;

public final class ReleaseVersion extends BinaryVersion
{
    
    static
    {
        new ReleaseVersion();
        BASE_VERSION = new ReleaseVersion(1, 0, 3);
    }

    public static final ReleaseVersion BASE_VERSION;

    public ReleaseVersion(int... versionArray)
    {
        super(Arrays.copyOf(versionArray, versionArray.length));
    }
    
}
