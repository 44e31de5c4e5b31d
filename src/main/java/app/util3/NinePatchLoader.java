/*
 * Loads a nine-patch drawable from a file path: decodes the image scaled from 720 dpi to the
 * screen density, collects its padding, and wraps it only if the decoded bitmap carries a valid
 * nine-patch chunk; every failure, missing file or non-nine-patch image gives null.
 */
package app.util3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.google.gson.internal.p_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

public abstract class NinePatchLoader {
    /**
     * Consulted by path before decoding; a hit skips the file entirely, and the padding rect then
     * stays empty because only the decoder fills it.
     */
    public static final HashMap bitmapCache = new HashMap();

    public static NinePatchDrawable load(String pathFile, Resources resources) {
        p_2.i(pathFile, "pathFile");
        try {
            HashMap hashMap = bitmapCache;
            Bitmap bitmap = (Bitmap) hashMap.get(pathFile);
            File file = new File(pathFile);
            // The decoder reads the nine-patch padding from the chunk into this rect.
            Rect padding = new Rect();
            if (bitmap == null && file.exists()) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = true;
                    // The source counts as 720 dpi and is scaled to the device: on a 480 dpi
                    // screen a 720-pixel-wide image decodes 480 pixels wide.
                    options.inDensity = 720;
                    options.inTargetDensity = Resources.getSystem().getDisplayMetrics().densityDpi;
                    try (InputStream input = new FileInputStream(file)) {
                        bitmap = BitmapFactory.decodeStream(input, padding, options);
                    }
                } catch (Exception unused) {
                    bitmap = null;
                }
            }
            if (bitmap != null) {
                byte[] ninePatchChunk = bitmap.getNinePatchChunk();
                if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    return new NinePatchDrawable(resources, bitmap, ninePatchChunk, padding, null);
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
