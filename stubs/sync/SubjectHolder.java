// Stand-in for Firebase's lock across processes: an exclusive lock on a file of the app's files
// directory, or null when it cannot be had.
package sync;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class SubjectHolder {
    private final FileChannel channel;
    private final FileLock lock;

    private SubjectHolder(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static SubjectHolder acquire(Context context) {
        // Firebase's lock also catches OverlappingFileLockException and closes the channel when
        // locking fails; this stub does neither.
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            return new SubjectHolder(channel, channel.lock());
        } catch (IOException | Error e) {
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            channel.close();
        } catch (IOException ignored) {
        }
    }
}
