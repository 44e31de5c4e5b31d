package app.spherical;

/**
 * Receives rotation updates: a yaw angle in radians together with the rotation matrix it came
 * from.
 */
public interface RotationListener {

    /**
     * Called when the rotation has changed.
     * @param yaw a yaw angle, in radians
     * @param matrix a rotation matrix
     */
    void onRotationChanged(float yaw, float[] matrix);

}
