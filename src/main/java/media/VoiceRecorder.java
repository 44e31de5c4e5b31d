package media;

import android.media.MediaRecorder;
import android.net.Uri;

import java.io.File;
import java.util.Random;

public final class VoiceRecorder {
    public static final Random random = new Random();
    public MediaRecorder recorder;
    public File outputFile;
    public String pendingPath;

    /**
     * Stops and releases the recorder under a class-wide lock. Returns null when no recorder is
     * active.
     */
    public final Uri stopRecording() {
        synchronized (VoiceRecorder.class) {
            MediaRecorder current = recorder;
            if (current == null) {
                return null;
            }
            try {
                current.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                recorder.release();
                recorder = null;
            }
        }
        if (pendingPath != null) {
            pendingPath = null;
        }
        return Uri.fromFile(outputFile);
    }
}
