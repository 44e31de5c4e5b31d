/*
 * Prepares GL state and a SurfaceTexture for incoming video frames. createSurfaceTexture sets the
 * clear colour, sets up the EmojiPresenter and requires a current EGL context. It then generates
 * one texture name, hands it to j_2.i with GL_TEXTURE_EXTERNAL_OES, and wraps it in a
 * SurfaceTexture whose frame callback raises frameAvailable. It has to run on a thread that holds
 * the GL context.
 */
package app.spherical;

import app.queue.RenderQueue;

import app.buffer.VertexBuffer;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.google.android.exoplayer2.ui.j_2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.GlException;
import app.util.Logger;
import app.util.Util;
import app.video.VideoFrameListener;

/**
 * Renders the spherical scene using GL.
 */
public final class SphericalRenderer implements VideoFrameListener, MotionListener {

    /**
     * An AtomicBoolean, because the frame callback may fire on a different thread from the one
     * that reads the flag.
     */
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
    public final AtomicBoolean initialized = new AtomicBoolean(true);
    public final EmojiPresenter mTextureHelper = new EmojiPresenter();

    public final VertexBuffer vertexBuffer = new VertexBuffer(5);

    public final RenderQueue shaderProgram = new RenderQueue(1);
    public final RenderQueue meshProgram = new RenderQueue(1);

    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public int textureId;
    public SurfaceTexture surfaceTexture;

    public SurfaceTexture createSurfaceTexture() {
        try {
            GLES20.glClearColor(0.5F, 0.5F, 0.5F, 1.0F);
            j_2.n();
            mTextureHelper.setUp();
            j_2.n();

            // Throws GlException when no EGL context is current; like any GlException in this
            // block, it is only logged and execution continues.
            if (Util.areEqual(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT)) {
                throw new GlException("No current context");
            }

            // Generate the external texture and bind it.
            final int[] textureIds = new int[1];
            GLES20.glGenTextures(1, textureIds, 0);
            j_2.n();
            int textureId = textureIds[0];
            j_2.i(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            this.textureId = textureId;
        } catch (GlException e) {
            Logger.error("Failed to initialize the renderer", e);
        }
        // After a caught GlException this uses the textureId field as it stands, which is 0 if no
        // earlier call set it.
        surfaceTexture = new SurfaceTexture(this.textureId);
        surfaceTexture.setOnFrameAvailableListener(mSurfaceTexture -> frameAvailable.set(true));
        return surfaceTexture;
    }

}
