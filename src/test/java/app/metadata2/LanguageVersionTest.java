/*
 * Checks LanguageVersion.isCompatible against the current version. A loose version may be at most
 * one minor above it and is always refused at 1.0. A strict version, flagged true, may not be
 * above it at all, so 1.4.9 passes and 1.5.0 fails.
 */
package app.metadata2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LanguageVersionTest {

    @Test
    public void looseVersionsAllowOneMinorAboveTheCurrentAndNeverOnePointZero() {
        assertTrue(new LanguageVersion(1, 5, 9).isCompatible());
        assertFalse(new LanguageVersion(1, 6, 0).isCompatible());
        // A new major version fails even at minor 0.
        assertFalse(new LanguageVersion(2, 0).isCompatible());
        // 1.0 is refused whatever its patch number.
        assertFalse(new LanguageVersion(1, 0, 7).isCompatible());
    }

    @Test
    public void strictVersionsAllowNoMinorAboveTheCurrent() {
        assertTrue(new LanguageVersion(new int[] {1, 4, 9}, true).isCompatible());
        assertFalse(new LanguageVersion(new int[] {1, 5, 0}, true).isCompatible());
    }
}
