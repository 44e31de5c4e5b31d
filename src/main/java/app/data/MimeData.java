/*
 * Holds a labelled block of bytes with its MIME type.
 */
package app.data;

import com.google.gson.internal.p_2;

final public class MimeData {
    final public byte[] data;
    final public String mimeType;
    final public String label;

    public MimeData(String label, byte[] data, String mimeType) {
        p_2.i(mimeType, "mimeType");
        this.label = label;
        this.mimeType = mimeType;
        // The array is stored as given, not copied, so the caller can still change its contents.
        this.data = data;
    }
}
