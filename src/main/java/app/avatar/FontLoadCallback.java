/*
 * Receives the result of FontHolder's font request; a failure is only logged as a warning with its
 * reason code, leaving the holder's typeface and queued callbacks untouched.
 */
package app.avatar;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import app.functions.OneArgFunction;

import logging.Logger;

import text.Strings;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {

  public final FontHolder owner;

  public FontLoadCallback(final FontHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onFontRetrievalFailed(final int reason) {
    Logger.warn(
        Strings.concat("Font retrieval failed: ", reason));
  }

  @Override
  public final void onFontRetrieved(final Typeface typeface) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeface, "typeface");
    owner.typeface = typeface;
    // Each queued callback receives the just-stored typeface, then the queue is emptied so none
    // runs twice.
    for (OneArgFunction pendingCallback : owner.pendingCallbacks) {
      Typeface t = owner.typeface;
      if (t != null) {
        pendingCallback.invoke(t);
      }
    }
    owner.pendingCallbacks.clear();
  }
}
