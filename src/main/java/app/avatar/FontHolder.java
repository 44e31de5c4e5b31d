/*
 * Starts loading the app font at construction. FontLoadCallback stores the loaded typeface here,
 * then runs and clears the callbacks queued in pendingCallbacks.
 */
package app.avatar;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;

import androidx.core.content.res.ResourcesCompat;

import app.functions.OneArgFunction;
import com.belmerel.emoji.sms.R;

public final class FontHolder {

  public Typeface typeface;
  public final ArrayList<OneArgFunction> pendingCallbacks;

  public FontHolder(final Context context) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    pendingCallbacks = new ArrayList<>();
    ResourcesCompat.FontCallback resultCallback = new FontLoadCallback(this);
    // A restricted context skips the load and reports failure through the callback, so typeface
    // stays null.
    if (context.isRestricted()) {
      resultCallback.callbackFailAsync(-4, null);
    } else {
      // R.font.app_font is the font resource to load
      ResourcesCompat.getFont(context, R.font.app_font, resultCallback, null);
    }
  }
}
