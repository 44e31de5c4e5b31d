package app.avatar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.util.ArrayList;

import fonts.FontLoader;
import fonts.FontResultCallback;

import app.functions.OneArgFunction;

public final class FontHolder {

  /**
   * Null until the load succeeds. Callers waiting for it sit in pendingCallbacks.
   */
  public Typeface typeface;
  public final ArrayList<OneArgFunction> pendingCallbacks;

  public FontHolder(final Context context) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    // The list is created before any load starts, so it exists whenever a result arrives.
    pendingCallbacks = new ArrayList<>();
    FontResultCallback resultCallback = new FontLoadCallback(this);
    ThreadLocal typedValueLocal = FontLoader.typedValueLocal;
    // Restricted contexts skip loading and report failure -4 through the same callback.
    if (context.isRestricted()) {
      resultCallback.postFailure(-4);
    } else {
      // 2131296256 is the font resource to load
      FontLoader.loadFont(context, 2131296256, new TypedValue(), 0,
          resultCallback, false, false);
    }
  }
}
