/*
 * Passes every touch to a GestureDetector and turns drags into an accumulated offset that goes to
 * the host after each scroll step. Each drag delta is divided by sensitivity, rotated by the
 * stored yaw and added to touchOffset. Rotation updates replace that yaw, and a single tap becomes
 * a click on the host's view.
 */
package app.spherical;

import app.view.SphericalViewHost;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

/**
 * Turns touch drags into an offset that is reported to the host.
 */
public final class SphericalTouchListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener, RotationListener {

    public final float sensitivity;
    public final SphericalViewHost host;
    public final GestureDetector gestureDetector;
    public final PointF lastTouch = new PointF();
    public final PointF touchOffset = new PointF();
    public volatile float yaw;

    public SphericalTouchListener(Context context, SphericalViewHost host) {
        this.host = host;
        // Pixels -> degrees
        this.sensitivity = 25;
        gestureDetector = new GestureDetector(context, this);
        yaw = (float) Math.PI;
    }

    @Override
    public void onRotationChanged(float yaw, float[] matrix) {
        // The angle is stored negated; volatile lets onScroll see the latest value the rotation
        // callback wrote.
        this.yaw = -yaw;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastTouch.set(e.getX(), e.getY());
        // Returning true keeps GestureDetector delivering the rest of the gesture, including
        // onScroll.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Deltas are measured from lastTouch, not taken from distanceX/distanceY. Example with yaw
        // 0: a move of 50 pixels right and 25 down gives dx 2 and dy 1, so x drops by 2 and y
        // rises by 1. At the starting yaw π, cosine is -1 and sine about 0, so both signs flip.
        float dx = (e2.getX() - lastTouch.x) / sensitivity;
        float dy = (e2.getY() - lastTouch.y) / sensitivity;
        lastTouch.set(e2.getX(), e2.getY());
        double currentYaw = yaw;
        float cosine = (float) Math.cos(currentYaw);
        float sine = (float) Math.sin(currentYaw);
        float rx = cosine * dx - sine * dy;
        float ry = sine * dx + cosine * dy;
        // Only the vertical offset is clamped; x keeps accumulating without bound.
        touchOffset.x -= rx;
        // Clamp the vertical offset to [-45, 45].
        touchOffset.y = Math.max(-45, Math.min(45, touchOffset.y + ry));
        host.onScrollChange(touchOffset);
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Type 0 selects the media3 view and any other value selects the ExoPlayer 2 view; the
        // cast throws if host.view is of another class.
        switch (host.type) {
            case 0:
                return ((SphericalGLSurfaceView) host.view).performClick();
            default:
                return ((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) host.view).performClick();
        }
    }

}
