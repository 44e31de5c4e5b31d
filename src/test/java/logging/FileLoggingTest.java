/*
 * Checks that PrefsLogTree writes logs to a file under files/logs only while
 * Preferences.loggingEnabled is true. The IO scheduler is swapped for trampoline so file writes
 * finish on the calling thread before the assertions run, and RxJavaPlugins is reset afterwards so
 * the swap does not reach other tests.
 */
package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.avatar.PrefsLogTree;
import app.prefs.Preferences;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import store.PrefStore;

/** The file logging tree that the start plants: the forest hands it each log, tagged by caller. */
@RunWith(RobolectricTestRunner.class)
public class FileLoggingTest {
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void writesTheDaysFileOnlyWhileTheLoggingSettingIsOn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences shared = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Preferences prefs = new Preferences(context, new PrefStore(shared), shared);
        Logger.plant(new PrefsLogTree(prefs));
        File logs = new File(context.getFilesDir(), "logs");

        Logger.debug("while off");
        // Either the folder is missing or it is empty: nothing is written while the setting is
        // off.
        assertFalse(logs.exists() && logs.list().length > 0);

        prefs.loggingEnabled.set(true);
        // The message is formatted before writing: %d with 3 gives "3 messages".
        Logger.warn("%d messages", 3);
        File[] files = logs.listFiles();
        // A single file, the one for the current day.
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // The line carries W for a warning and the calling class as its tag, and ends with a
        // newline.
        assertTrue(text, text.contains(" W/FileLoggingTest: 3 messages\n"));
        assertFalse(text.contains("while off"));
    }
}
