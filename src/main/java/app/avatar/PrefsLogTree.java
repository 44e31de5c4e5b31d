/*
 * Logcat tree gated by the logging preference: each entry first checks prefs.loggingEnabled, then
 * wraps the entry in a LogTask and hands it to the RxJava io scheduler.
 */
package app.avatar;

import io.reactivex.schedulers.Schedulers;

import app.prefs.Preferences;

import logging.LogcatTree;

public final class PrefsLogTree extends LogcatTree {

  public final Preferences prefs;

  public PrefsLogTree(final Preferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public final void log(
      final int priority, final String tag, final Throwable exception, final String message) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    if (!(Boolean) prefs.loggingEnabled.getValue()) {
      return;
    }
    // The LogTask runs on an io thread, not on the thread that logged.
    Schedulers.io().scheduleDirect(
        new LogTask(priority, tag, message, exception, this));
  }
}
