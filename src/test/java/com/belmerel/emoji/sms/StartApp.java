/*
 * Starts one activity under Robolectric from system properties and reports what it shows. It
 * registers the phone's providers and starts the StoreServer, and can grant permissions and the
 * default SMS role. It then takes the launcher intent or the named class and adds typed extras. It
 * builds the activity through setup(), then idles the main looper for about two seconds. Finally,
 * it draws the decor view into a bitmap, writes that bitmap as a PNG and prints the visible text
 * by walking the view tree.
 */
package com.belmerel.emoji.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): runs the launcher activity, or the one named by -Dactivity,
 * with the extras of -Dextras (key=value,...; a value of digits is passed as a long, true or
 * false as a boolean), under Robolectric; saves a screenshot to -Dscreenshot (target/screen.png)
 * and prints the screen's visible text. Surefire leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        phoneproviders.PhoneProviders.register();
        storeserver.StoreServer.start(context);
        // Boolean.getBoolean is true only when the granted property is set to true, in any case,
        // so leaving it unset skips the grants.
        if (Boolean.getBoolean("granted")) {
            // As a user would at the inbox's prompts: the phone's messages, contacts and phone state,
            // and the default SMS role.
            org.robolectric.Shadows.shadowOf((android.app.Application) context).grantPermissions(
                    android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS,
                    android.Manifest.permission.READ_PHONE_STATE);
            org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage(context.getPackageName());
        }
        // An empty or absent activity property means the launcher intent is used.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // With no launcher intent, or one whose class can't be loaded, a notice is printed and
            // the test returns without starting anything.
            if (intent == null || !isBuilt(intent.getComponent().getClassName())) {
                System.out.println("The app can't start yet: its application class (HVApplication) and its "
                        + "launcher activity (MainActivity) are left out of the build until the classes they "
                        + "need are written; excluded.txt lists them with the reason for each.");
                return;
            }
        } else {
            Class<?> named;
            // A fully qualified name is tried first. If that fails, the name is taken as relative
            // to the app's package, so a short class name also works.
            try {
                named = Class.forName(name);
            } catch (ClassNotFoundException e) {
                named = Class.forName("com.belmerel.emoji.sms." + name);
            }
            intent = new Intent(context, named);
            // The sync runs only for a named activity; the launcher path does no sync here.
            if (Boolean.getBoolean("granted")) {
                // As the inbox does on its first start once granted: the phone's messages are synced
                app.inject.ApplicationComponent.getSyncRepository(com.google.gson.internal.p_2.v()).syncMessages();
            }
        }
        // Pairs without = are skipped. An empty property splits into one empty string, which is
        // skipped the same way.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (!pair.contains("=")) {
                continue;
            }
            // The key ends at the first =, so a value may itself contain =, as in a=b=c giving key
            // a and value b=c.
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            // Digits with an optional leading minus become a long, so count=5 gives a long 5,
            // while 1.5 stays a string.
            if (value.matches("-?\\d+")) {
                intent.putExtra(key, Long.parseLong(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The screen's lists load off the main thread (the store server, the phone's providers):
        // give their answers two seconds to come back to the main thread before the screenshot.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1×1, since createBitmap refuses a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + type.getName() + "; screenshot: " + file.getAbsolutePath());
        System.out.println("Visible text:");
        print(root);
    }

    /**
     * Returns false when Class.forName throws ClassNotFoundException, so the caller prints its
     * notice instead of the run failing.
     */
    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static void print(View view) {
        // A view that isn't shown is skipped together with all its children, since isShown is
        // false when the view or any of its parents isn't visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text that is blank or only whitespace is left out.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
