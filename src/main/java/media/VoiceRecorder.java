package media;

import android.media.MediaRecorder;
import android.net.Uri;

import java.io.File;
import java.util.Random;

public final class VoiceRecorder {
    public static final Random random = new Random();
    public MediaRecorder mediaRecorder;
    public File outputFile;
    public String outputPath;

    /**
     * Stops and releases the recorder under a class-wide lock. Returns null when no recorder is
     * active, or when the stop fails: the clip is then deleted and outputFile cleared.
     */
    public final Uri stopRecording() {
        synchronized (VoiceRecorder.class) {
            MediaRecorder current = mediaRecorder;
            if (current == null) {
                return null;
            }
            try {
                current.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (outputFile != null) {
                    outputFile.delete();
                    outputFile = null;
                }
                outputPath = null;
                return null;
            } finally {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        if (outputPath != null) {
            outputPath = null;
        }
        return Uri.fromFile(outputFile);
    }

    /** Releases a recorder that failed to start; no clip is kept. */
    public final void release() {
        synchronized (VoiceRecorder.class) {
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }
}
