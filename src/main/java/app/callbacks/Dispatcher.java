/*
 * Holds one int, kind, set by a constructor, and most interface methods switch on it, so each
 * instance acts as one callback: an event dispatcher, a leveled logger, a ViewModel factory, a
 * file writer, a binder-to-interface converter, a bitmap builder or an Rx combiner. Callers must
 * pick the kind that matches the method they will call, because each case casts its arguments to
 * the types that kind expects, and a mismatch throws ClassCastException. The static getInstance
 * keeps one shared logger with kind 3. The static helpers build bitmaps, library names and work
 * tags and read no instance state.
 */
package app.callbacks;

import V0.G_2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.W_2;

import com.google.android.gms.internal.ads.Bz;
import com.google.android.gms.internal.ads.Ch;
import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.Ej;
import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.ads.Jg;
import com.google.android.gms.internal.ads.Jj;
import com.google.android.gms.internal.ads.N_2;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.Uv;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Vu;
import com.google.android.gms.internal.ads.WJ;
import com.google.android.gms.internal.ads.Wd;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.Y_2;
import com.google.android.gms.internal.ads.Zr;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.mL;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.yj;
import com.google.android.gms.internal.ads.zw;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q3.E_2;

import ads.client.AdRequestParcel;

import app.adapters.ForwardingAdapter;
import colors.ColorConverter;
import app.graphics.ColorMath;
import app.list.ToolbarFragment;
import model.Conversation;
import model.Message;
import model.Recipient;
import app.mapping.VCardContent;
import app.request.ToolbarRequest;

/**
 * General-purpose callback whose behaviour is selected by its kind.
 */
public final class Dispatcher implements BiFunction, V0.s_2, E3.a_2, o3.a_2, p3.b_2, q3.t_2, j3.c_2, q3.i_2, t3.C_2, j3.j_2, x3.d_2, x3.k_2, E3.c_2, A4.h_2, Bz, N_2, hk, Tj, Function3, W_2 {

    /** The callback type; the log methods also use it as the minimum log level. */
    public int kind;

    /**
     * Created lazily by getInstance and then shared by every caller of it.
     */
    public static Dispatcher instance;

    /**
     * Kind 26 makes d do nothing, and it is above every Log level, so the log methods print
     * nothing.
     */
    public Dispatcher() {
        kind = 26;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Kind 3 equals
     * Log.DEBUG, so the shared logger prints debug, info, warn and error messages but not verbose
     * ones.
     */
    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher(3);
        }
        return instance;
    }

    /**
     * Prints only when kind is at most Log.DEBUG (3). Only the first throwable, if any, is
     * attached to the message; further ones are not passed on.
     */
    public void logDebug(String tag, String msg, Throwable... throwable) {
        if (kind <= Log.DEBUG) {
            if (throwable.length >= 1) {
                Log.d(tag, msg, throwable[0]);
            } else {
                Log.d(tag, msg);
            }
        }
    }

    /**
     * Same pattern with Log.INFO (4) as the threshold: kind 4 prints, kind 5 does not.
     */
    public void logInfo(String tag, String msg, Throwable... throwable) {
        if (kind <= Log.INFO) {
            if (throwable.length >= 1) {
                Log.i(tag, msg, throwable[0]);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    /**
     * Threshold is Log.ERROR (6), so any kind up to 6 prints errors, while kind 26 prints nothing.
     */
    public void logError(String tag, String msg, Throwable... throwable) {
        if (kind <= Log.ERROR) {
            if (throwable.length >= 1) {
                Log.e(tag, msg, throwable[0]);
            } else {
                Log.e(tag, msg);
            }
        }
    }

    /**
     * Same pattern with Log.WARN (5) as the threshold.
     */
    public void logWarn(String tag, String msg, Throwable... throwable) {
        if (kind <= Log.WARN) {
            if (throwable.length >= 1) {
                Log.w(tag, msg, throwable[0]);
            } else {
                Log.w(tag, msg);
            }
        }
    }

    /**
     * Each row i gets hue argument i/360 with saturation and value 1, so row 180 gets 0.5.
     */
    private static Bitmap createColorBitmap() {
        int[] colors = new int[360]; // 360 pixels hue
        for (int i = 0; i < colors.length; i++)
            colors[i] = ColorConverter.hsvToColor((float) i / colors.length, 1f, 1f);

        // With width 1 and height 360 the array is read one pixel per row, so index i lands in row
        // i.
        return Bitmap.createBitmap(colors, 1, 360, Bitmap.Config.ARGB_8888);
    }

    /**
     * Builds a 256×256 grid where the column drives t and the row drives v.
     */
    private static Bitmap createAlphaBitmap() {
        final int size = 256;
        int[] colors = new int[size * size]; // size x size grid

        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int i = y * size + x;

                // t runs from 0 in the left column to 1 in the right one; v runs from 1 in the top
                // row to 0 in the bottom row.
                float t = x / 255f;
                float v = (255f - y) / 255f;

                // Alpha is 1 − t·v, so it reaches 0 only at the top-right corner (t=1, v=1), and
                // gray divides by alpha, hence the zero guard. Example: x=0, y=0 gives alpha 1 and
                // gray 1; x=255, y=0 gives alpha 0 and gray 0.
                float alpha = 1f - t * v;
                float gray = alpha == 0f
                        ? 0f
                        : ColorMath.clamp01((1f - t) * v / alpha);

                // Masking keeps each channel within one byte before shifting, so alpha fills the
                // top byte and the same gray fills red, green and blue.
                int a = ColorMath.alphaToInt(alpha) & 0xFF;
                int g = ColorMath.alphaToInt(gray) & 0xFF;

                colors[i] = (a << 24) | (g << 16) | (g << 8) | g;
            }
        }
        return Bitmap.createBitmap(colors, size, size, Bitmap.Config.ARGB_8888);
    }

    /**
     * A name that already starts with lib and ends with .so passes through unchanged. Any other
     * name, including one with only the prefix or only the suffix, goes through
     * System.mapLibraryName, which on Android turns "foo" into "libfoo.so".
     */
    public static String mapLibraryName(String str) {
        return !str.startsWith("lib") || !str.endsWith(".so")
                ? System.mapLibraryName(str) : str;
    }

    /**
     * Wraps the fragment with every other field set to null, false or -1.
     */
    public static ToolbarRequest wrapRequest(ToolbarFragment data) {
        return new ToolbarRequest(data, null, null, null, false, -1);
    }

    /**
     * Keeps at most 20 characters after the "WM-" prefix, so the tag is at most 23 characters,
     * which matches the builder's capacity. Example: a 25-character name keeps only its first 20.
     */
    public static String workTag(String str) {
        int length = str.length();
        if (length >= 20) {
            str = str.substring(0, 20);
        }
        return new StringBuilder(23).append("WM-").append(str).toString();
    }

    /**
     * Locks the banner, so no other block synchronized on the same object runs while the request
     * is chosen and the flag is raised and lowered.
     */
    private static void refreshBannerAd(Object view) {
        final Zr banner = (Zr) (Jj) view;
        synchronized (banner) {
            // When banner.e.e() holds, a request is chosen and reloaded; otherwise the view's u.m1
            // is called with V.a() instead.
            if (banner.e.e()) {
                AdRequestParcel adRequest2 = banner.n.b;
                final Ch cachedBanner = banner.w;
                // The stored request banner.n.b is reused unless a cached entry with a non-null
                // g() exists and banner.n.q is set; in that case zw.H builds a request from
                // banner.b and that single entry.
                if (cachedBanner == null || cachedBanner.g() == null || !banner.n.q) {
                    adRequest2 =
                            banner.n.b;
                } else {
                    adRequest2 =
                            zw.H(banner.b, Collections.singletonList(banner.w.g()));
                }
                banner.c4(adRequest2);
                final Uv request = banner.n;
                // request.p is raised only around d4. It is lowered afterwards even when d4 throws
                // RemoteException, because the catch only logs.
                request.p = true;
                try {
                    banner.d4(request.a);
                } catch (final RemoteException e) {
                    A4.g_2.L("Failed to refresh the banner ad.");
                }
                banner.n.p = false;
            } else {
                final cv adView = banner.e;
                adView.u.m1(adView.V.a());
            }
        }
    }

    /**
     * Dispatches the event to the associated callback.
     *
     * @param callback the callback to notify.
     */
    @Override
    public void d(Object callback) {
        // Each kind calls one no-argument method on the callback cast to that kind's type. Kinds
        // 16, 19, 22 and 26 do nothing, and any kind below 0 or above 28 casts to Vu and calls k0.
        switch (this.kind) {
            case 0:
                ((qj) callback).o();
                return;
            case 1:
                ((fj) callback).c();
                return;
            case 2:
                ((fj) callback).b();
                return;
            case 3:
                ((fj) callback).e();
                return;
            case 4:
                ((fj) callback).d();
                return;
            case 5:
                ((fj) callback).q();
                return;
            case 6:
                ((yj) callback).m();
                return;
            case 7:
                ((J4.a_2) callback).a();
                return;
            case 8:
                ((Ej) callback).f();
                return;
            case 9:
                ((y4.l_2) callback).k0();
                return;
            case 10:
                ((y4.l_2) callback).R3();
                return;
            case 11:
                ((y4.l_2) callback).U();
                return;
            case 12:
                ((y4.l_2) callback).M2();
                return;
            case 13:
                ((y4.l_2) callback).v3();
                return;
            case 14:
                // Kind 14 requires the callback to be a Zr, because refreshBannerAd casts to it.
                refreshBannerAd(callback);
                return;
            case 15:
                Zr ar = (Zr) (Jj) callback;
                // Locks the same object as refreshBannerAd, so the e() check and the call it
                // selects cannot interleave with a refresh.
                synchronized (ar) {
                    if (ar.e.e()) {
                        ar.e.d();
                    }
                    else {
                        ar.e.b();
                    }
                }
                return;
            case 16:
                return;
            case 17:
                ((bs) callback).x();
                return;
            case 18:
                ((ds) callback).x();
                return;
            case 19:
                return;
            case 20:
                ((Dv) callback).d();
                return;
            case 21:
                ((bs) callback).o();
                return;
            case 22:
                return;
            case 23:
                ((Dv) callback).a();
                return;
            case 24:
                ((bs) callback).e();
                return;
            case 25:
                ((Dv) callback).e();
                return;
            case 26:
                return;
            case 27:
                ((Dv) callback).q();
                return;
            case 28:
                ((bs) callback).F();
                return;
            default:
                ((Vu) callback).k0();
        }
    }

    /**
     * Closes a descriptor such as one opened by r; an IOException from close propagates to the
     * caller.
     */
    @Override
    public void t(Object windowParser) throws IOException {
        ((ParcelFileDescriptor) windowParser).close();
    }
    /**
     * Reports ParcelFileDescriptor as the data type that r and t work with.
     */
    @Override
    public Class b() {
        return ParcelFileDescriptor.class;
    }
    /**
     * Kind 16 treats the source as an asset descriptor and passes its offset and length, so only
     * that slice of the underlying file is read. Every other kind expects a whole
     * ParcelFileDescriptor.
     */
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object expires) {
        switch (kind) {
            case 16:
                android.content.res.AssetFileDescriptor afd = (android.content.res.AssetFileDescriptor) expires;
                retriever.setDataSource(
                        afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength());
                break;
            default:
                ParcelFileDescriptor parcelableDoc = (ParcelFileDescriptor) expires;
                retriever.setDataSource(parcelableDoc.getFileDescriptor());
        }
    }

    @Override
    public Object r(File file) throws FileNotFoundException {
        // Opens the file read-only and throws FileNotFoundException when it cannot be opened. The
        // returned descriptor stays open until t closes it.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Kind 1 returns a new Q_2 directly; that matters because c would throw for kind 1. Every
     * other kind builds through c, and the extras are not consulted.
     */
    @Override
    public ViewModel j(Class modelClass, u0.c_2 extras) {
        switch (kind) {
            case 0:
                return c(modelClass);
            case 1:
                return new Q_2();
            default:
                return c(modelClass);
        }
    }

    /**
     * Passes this factory, the model type and the extras to T.j_2.a, so the result comes from that
     * helper rather than from the switches here.
     */
    @Override
    public ViewModel i(H9.d_2 modelType, u0.c_2 extras) {
        return T.j_2.a(this, modelType, extras);
    }

    /**
     * Kind 0 builds r0.N_2 with true, kind 1 refuses with UnsupportedOperationException, and every
     * other kind builds w0.a_2. The class argument is never consulted.
     */
    @Override
    public ViewModel c(Class modelClass) {
        switch (kind) {
            case 0:
                return new r0.N_2(true);
            case 1:
                throw new UnsupportedOperationException(
                        "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom " +
                        "implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return new w0.a_2();
        }
    }

    /**
     * Logs only when the GlideExecutor tag is loggable at ERROR; otherwise the throwable goes
     * nowhere.
     */
    @Override
    public void n(Throwable t) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }

    /**
     * Returns null for every key.
     */
    @Override
    public File e(j3.e_2 key) {
        return null;
    }

    /**
     * Returns true only when the write completes without IOException. On failure it logs at DEBUG
     * (kind 10) or WARN (other kinds), when the tag is loggable, and returns false.
     */
    @Override
    public boolean f(Object data, File file, j3.h_2 options) {
        boolean written = false;
        switch (this.kind) {
            case 10: {
                // Kind 10 expects raw bytes in a ByteBuffer and writes them as they are.
                ByteBuffer buffer = (ByteBuffer) data;
                try {
                    D3.c_2.b(buffer, file);
                    written = true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                }
                return written;
            }
            default: {
                // Other kinds unwrap a resource holding a drawable and write its backing buffer.
                // asReadOnlyBuffer gives a view with its own position, so writing does not move
                // the original buffer's position.
                v3.d_2 drawable = (v3.d_2) ((m3.A_2) data).get();
                try {
                    D3.c_2.b(((i3.e_2) drawable.b.a.a).d.asReadOnlyBuffer(), file);
                    written = true;
                } catch (IOException e) {
                    if (Log.isLoggable("GifEncoder", Log.WARN)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    }
                }
                return written;
            }
        }
    }

    /**
     * A null binder yields null. Otherwise, a local interface of the expected type, looked up by
     * descriptor string, is returned as it is, so in-process calls skip the proxy; any other
     * binder is wrapped in a new proxy. Kind 28 uses the overlay creator descriptor, and every
     * other kind uses the signal generator one.
     */
    @Override
    public Object binderToInterface(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 28: {
                IBinder binder = (IBinder) obj;
                int stubValue = ic.b;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                    if (local instanceof jc) {
                        result = (jc) local;
                    } else {
                        result = new hc(binder);
                    }
                }
                return result;
            }
            default: {
                IBinder binder = (IBinder) obj;
                int stubValue = Wd.b;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    if (local instanceof Xd) {
                        result = (Xd) local;
                    } else {
                        result = new Vd(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator",
                                0);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public Object a() {
        // Kind 0 builds the media3 factory by reflection, kinds 1 and 2 return -1 boxed as an
        // Integer, kind 3 always throws, kind 4 makes a new WJ, and other kinds return a random
        // token.
        switch (this.kind) {
            case 0:
                int i = com.google.android.gms.internal.ads.b_2.a;
                Object instance2;
                try {
                    // Reflection means there is no compile-time link to the class; any lookup,
                    // construction or build failure is rethrown as IllegalStateException with its
                    // cause kept.
                    Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object instance = builderClass.getConstructor()
                                                  .newInstance();
                    instance2 = builderClass.getMethod("build")
                                            .invoke(instance);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // Calling getClass throws NullPointerException if build returned null.
                instance2.getClass();
                try {
                    // A result of the wrong type fails the cast with ClassCastException, and the
                    // catch turns that into IllegalStateException.
                    return (Jg) instance2;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
            case 2:
                return -1;
            case 3:
                throw new IllegalStateException();
            case 4:
                return new WJ();
            default:
                // Twelve random bytes encode to 16 Base64 characters, with no padding because 12
                // is a multiple of 3.
                byte[] bArr = new byte[12];
                mL.h.nextBytes(bArr);
                return Base64.encodeToString(bArr, 10);
        }
    }

    @Override
    public e0_2 x(int width, int height) {
        // Kind 0 refuses the call; every other kind returns a fresh I_2 and ignores both sizes.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return new I_2();
        }
    }

    @Override
    public Object o() {
        return new m3.z_2();
    }

    @Override
    public G_2 p(int interval, int minElapsed) {
        // Kind 0 refuses the call; every other kind returns a new V0.p_2 and ignores both
        // arguments.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return new V0.p_2();
        }
    }

    /**
     * Throws for kind 0 and does nothing for any other kind.
     */
    @Override
    public void g() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // ignored
        }
    }

    @Override
    public void m(x3.e_2 listener) {
    }

    /**
     * Same rule as g: kind 0 throws, and other kinds ignore the config.
     */
    @Override
    public void w(Y_2 config) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // ignored
        }
    }

    @Override
    public void q(j3.e_2 loadable, m3.j_2 loadableViewFactory) {
    }

    /**
     * Same kind-0 rule as g.
     */
    @Override
    public void v() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // ignored
        }
    }

    /**
     * Same kind-0 rule as g; the listener is not kept.
     */
    @Override
    public void k(V0.A_2 listener) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // ignored
        }
    }

    @Override
    public int l(j3.h_2 options) {
        return 1;
    }

    /**
     * Calls k on the given lifecycle right away, whatever the kind.
     */
    @Override
    public void s(x3.e_2 lifecycle) {
        lifecycle.k();
    }

    /**
     * Kind 9 wraps a ForwardingAdapter of kind 27 built around this object. Kinds 13, 14 and the
     * default ask the multi-factory for a loader of the shown model and data classes and wrap it;
     * the z_2 second argument is 0 for kind 13 and 1 for the default.
     */
    @Override
    public q3.s_2 h(q3.y_2 multiFactory) {
        switch (this.kind) {
            case 9:
                return new q3.e_2(0, new ForwardingAdapter(27, this));
            case 13:
                return new q3.z_2(multiFactory.c(Uri.class, ParcelFileDescriptor.class), 0);
            case 14:
                return new E_2(multiFactory.c(q3.j_2.class, InputStream.class));
            default:
                return new q3.z_2(multiFactory.c(q3.j_2.class, InputStream.class), 1);
        }
    }

    /**
     * Kind 0 gives the 1×360 hue strip and any other kind gives the 256×256 alpha grid; a new
     * bitmap is built on every call.
     */
    public Bitmap createBitmap() {
        switch (this.kind) {
            case 0:
                return createColorBitmap();
            default:
                return createAlphaBitmap();
        }
    }

    @Override
    public Object apply(Object in1, Object in2) {
        // Kinds 2, 6, 7, 8 and the default return in2 cast to the expected type, so a wrong type
        // throws ClassCastException. Kind 0 passes in2 to T.j_2.s and returns null.
        switch (this.kind) {
            case 0:
                T.j_2.s(in2);
                return null;
            case 1:
                // The result is false only when Oa.l_2.V accepts in1 and the list in2 is empty;
                // any element in the list makes it true.
                return Boolean.valueOf(!Oa.l_2.V((CharSequence) in1)
                                       || !((List) in2).isEmpty());
            case 2:
                return (Conversation) in2;
            case 3:
                return t9.q_2.N1((Recipient) in1, (List) in2);
            case 4:
                return t9.q_2.N1((VCardContent) in1, (List) in2);
            case 5:
                // Kind 5 removes the given recipient by identity, not by equals, so a distinct
                // object with equal content stays. Example: [a, b, a] minus a gives [b]. A new
                // list is returned and in2 is left unchanged.
                List<Recipient> list2 = (List) in2;
                Recipient recipientEntity = (Recipient) in1;
                ArrayList destination = new ArrayList();
                for (Object element : list2) {
                    if (((Recipient) element) != recipientEntity) {
                        destination.add(element);
                    }
                }
                return destination;
            case 6:
                return (CharSequence) in2;
            case 7:
                return (Conversation) in2;
            case 8:
                return (Conversation) in2;
            default:
                return (List) in2;
        }
    }

    /**
     * For kind 1 and the default, in3 is a list of Message and in2 is the id to look for.
     * Only the first record with that id counts. A null id never matches, and -1 is returned
     * whenever the chosen helper yields null.
     */
    @Override
    public Object apply(Object in1, Object in2, Object in3) {
        // j stays -1 unless a helper returns a record, and index stays -1 when no record has the
        // id.
        long j = -1;
        int index = -1;
        int position = 0;
        switch (this.kind) {
            case 0: {
                Boolean thirdFlag = (Boolean) in3;
                Boolean secondFlag = (Boolean) in2;
                Integer count = (Integer) in1;
                // Kind 0 is true only when the count exceeds 1 and both flags are false; unboxing
                // throws NullPointerException on a null argument.
                return count.intValue() > 1 && !secondFlag.booleanValue() && !thirdFlag.booleanValue();
            }
            case 1: {
                // id of the record after the one with the given id
                List list = (List) in3;
                Long l = (Long) in2;
                // The loop stops at the first match, so duplicate ids resolve to the earliest
                // position.
                for (Message record : (List<Message>) list) {
                    long id = record.realmGet$id();
                    if (l != null && id == l.longValue()) {
                        index = position;
                        break;
                    }
                    position++;
                }
                Message target;
                // Example: ids [5,7,9] with id 7 give index 1, so B1 gets position 2; id 9 gives
                // index 2, which equals size−1, so A1 is used. With no match, index −1 sends
                // position 0 to B1 for a non-empty list. For an empty list, size−1 is −1, so A1 is
                // used.
                if (index >= list.size() - 1) {
                    target = (Message) t9.q_2.A1(list);
                    if (target != null) {
                        j = target.realmGet$id();
                    }
                } else {
                    target = (Message) t9.q_2.B1(list, index + 1);
                    if (target != null) {
                        j = target.realmGet$id();
                    }
                }
                return j;
            }
            default: {
                // id of the record before the one with the given id
                List list = (List) in3;
                Long l = (Long) in2;
                for (Message record : (List<Message>) list) {
                    long id = record.realmGet$id();
                    if (l != null && id == l.longValue()) {
                        index = position;
                        break;
                    }
                    position++;
                }
                Message target;
                // A missing id (index −1) and the first record (index 0) both go to I1. Example:
                // ids [5,7,9] with id 9 give index 2, so B1 gets position 1.
                if (index <= 0) {
                    target = (Message) t9.q_2.I1(list);
                    if (target != null) {
                        j = target.realmGet$id();
                    }
                } else {
                    target = (Message) t9.q_2.B1(list, index - 1);
                    if (target != null) {
                        j = target.realmGet$id();
                    }
                }
                return j;
            }
        }
    }

    /**
     * Only the constructors call this; kind is public, so it can also be assigned directly.
     */
    private void setKind(int setKind) {
        kind = setKind;
    }

    /**
     * Accepts any int without a range check; a value no switch names falls to each method's
     * default branch.
     */
    public Dispatcher(int kind) {
        setKind(kind);
    }

    /**
     * Keeps 1 to 20, 22, 24, 25 and 29, and maps every other value, including 21, 23, 26 to 28 and
     * negatives, to 0. The second argument is ignored. Example: (23, x) gives kind 0.
     */
    public Dispatcher(int kind, int unused) {
        switch (kind) {
            case 22:
                setKind(22);
                break;
            case 29:
                setKind(29);
                break;
            case 24:
                setKind(24);
                break;
            case 25:
                setKind(25);
                break;
            default:
                switch (kind) {
                    case 1:
                        setKind(1);
                        break;
                    case 2:
                        setKind(2);
                        break;
                    case 3:
                        setKind(3);
                        break;
                    case 4:
                        setKind(4);
                        break;
                    case 5:
                        setKind(5);
                        break;
                    case 6:
                        setKind(6);
                        break;
                    case 7:
                        setKind(7);
                        break;
                    case 8:
                        setKind(8);
                        break;
                    case 9:
                        setKind(9);
                        break;
                    case 10:
                        setKind(10);
                        break;
                    case 11:
                        setKind(11);
                        break;
                    case 12:
                        setKind(12);
                        break;
                    case 13:
                        setKind(13);
                        break;
                    case 14:
                        setKind(14);
                        break;
                    case 15:
                        setKind(15);
                        break;
                    case 16:
                        setKind(16);
                        break;
                    case 17:
                        setKind(17);
                        break;
                    case 18:
                        setKind(18);
                        break;
                    case 19:
                        setKind(19);
                        break;
                    case 20:
                        setKind(20);
                        break;
                    default:
                        setKind(0);
                        break;
                }
        }
    }

    /**
     * Gives kind 16 whatever the argument is.
     */
    public Dispatcher(Object unused) {
        this(16);
    }

    /**
     * Leaves kind at the int default of 0, unlike the no-argument constructor, which sets 26.
     */
    public Dispatcher(int unused, int unused2, int unused3) {
    }
}
