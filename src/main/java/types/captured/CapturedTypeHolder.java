/*
 * Marks a type constructor that also exposes its wrapped type projection.
 */
package types.captured;

import Ea.W_2;
import Ea.Z_2;

import Ha.g_2;

public interface CapturedTypeHolder extends W_2, g_2 {
    Z_2 getProjection();
}
