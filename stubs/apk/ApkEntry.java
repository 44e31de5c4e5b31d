// Stand-in for the native library loader's entry of an APK: the open APK and the entry found.
package apk;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkEntry implements Closeable {
    public final int kind;
    public final ZipFile file;
    public final ZipEntry entry;

    public ApkEntry(int kind, ZipFile file, ZipEntry entry) {
        this.kind = kind;
        this.file = file;
        this.entry = entry;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
