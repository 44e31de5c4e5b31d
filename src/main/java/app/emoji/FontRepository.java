/*
 * Holds what font downloading needs: a context, two network clients, a cache of font list
 * responses filled by ResultObserver, and a BehaviorSubject that publishes sync state. The subject
 * starts out holding the idle state, so a new subscriber at once gets idle until something else is
 * emitted, and resetState pushes a zeroed progress followed by idle. readStream is a standalone
 * helper that turns a file stream into one string.
 */
package app.emoji;

import android.content.Context;

import app.avatar.AvatarColorPalette;
import com.google.gson.internal.p_2;
import domain.FontDataSource;
import domain.SyncIdleState;
import domain.SyncProgress;
import app.network.api.DownloadClient;
import network.RetrofitClient;
import app.prefs.Preferences;

import io.reactivex.subjects.BehaviorSubject;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class FontRepository implements FontDataSource {
    public final Context context;
    public final RetrofitClient retrofitClient;
    public final DownloadClient retrofitClientDownload;
    /**
     * Filled by a ResultObserver of kind 1 with FontListResponse values keyed by a string.
     */
    public final HashMap fontCache;
    /**
     * Created with SyncIdleState.INSTANCE as its default, so it always holds a value for new
     * subscribers.
     */
    public final BehaviorSubject fontsSubject;

    public FontRepository(
            Context context,
            Preferences prefs,
            AvatarColorPalette colors,
            RetrofitClient retrofitClient,
            DownloadClient retrofitClientDownload) {
        p_2.i(context, "context");
        p_2.i(prefs, "prefs");
        p_2.i(colors, "colors");
        p_2.i(retrofitClient, "retrofitClient");
        p_2.i(retrofitClientDownload, "retrofitClientDownload");
        this.context = context;
        this.retrofitClient = retrofitClient;
        this.retrofitClientDownload = retrofitClientDownload;
        this.fontCache = new HashMap();
        BehaviorSubject createDefault = BehaviorSubject.createDefault(SyncIdleState.INSTANCE);
        p_2.h(createDefault, "createDefault(...)");
        this.fontsSubject = createDefault;
    }

    // Reads the stream line by line, joining non-empty lines without separators; returns "" on I/O failure.
    public static String readStream(FileInputStream fin) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                } else if (readLine.length() > 0) {
                    sb.append(readLine);
                }
            }
            reader.close();
            String result = sb.toString();
            p_2.h(result, "toString(...)");
            return result;
        } catch (IOException e) {
            return "";
        }
    }

    public final void resetState() {
        SyncProgress downloadProgress = new SyncProgress(0, 0, false);
        BehaviorSubject behaviorSubject = this.fontsSubject;
        // Subscribers first see a progress of 0 of 0, then idle; this order leaves idle as the
        // value later subscribers receive.
        behaviorSubject.onNext(downloadProgress);
        behaviorSubject.onNext(SyncIdleState.INSTANCE);
    }
}
