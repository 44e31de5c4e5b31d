package app.theme;

import app.events.EventCallback;
import app.events.EventPredicate;
import app.hooks.ThreadHook;
import app.listeners.ThreadListener;

import android.os.Looper;
import android.view.View;

import com.google.gson.internal.p_2;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

import io.reactivex.functions.BooleanSupplier;

/**
 * One class serving several callback interfaces, so only the overridden members here add
 * behaviour.
 */
public final class MainThreadCondition implements ThreadHook, ThreadListener, OnCompleteListener, BooleanSupplier, EventCallback, EventPredicate {
  @Override
  public final void onComplete(Task task) {
    p_2.i(task, "task");
    if (task.isSuccessful()) {
      Boolean bool = (Boolean) task.getResult();
    }
  }

  /**
   * The preview pages keep their place and look as they scroll; the pager's negative page margin
   * is what makes neighbouring previews overlap.
   */
  @Override
  public final void transformPage(View page, float position) {
  }

  @Override
  public final boolean getAsBoolean() {
    // True only on the thread whose looper is the main looper; a thread without a looper gives
    // false.
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
