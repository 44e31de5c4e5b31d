/*
 * Dialog click listener that forwards each click as Unit. With kind 0 it goes to the target
 * Subject, and with any other kind to the target BubbleSettingsView's dialogClicks. The target is
 * cast on every click, so it must match the kind.
 */
package app.touch;

import app.conversation.actions.BubbleSettingsView;

import android.content.DialogInterface;

import com.google.gson.internal.p_2;

import io.reactivex.subjects.Subject;

import kotlin.Unit;

public final class ActionClickListener implements DialogInterface.OnClickListener {
   // 0 forwards the click to a subject, any other value to a settings view.
   public final int kind;
   public final Object target;

   public ActionClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The button index i is ignored, so every click emits the same Unit.
    */
   public final void onClick(DialogInterface dialogInterface, int i) {
      Unit unit = Unit.INSTANCE;
      Object obj = this.target;
      switch (this.kind) {
         case 0:
            p_2.i((Subject) obj, "$subject");
            ((Subject) obj).onNext(unit);
            return;
         default:
            p_2.i((BubbleSettingsView) obj, "this$0");
            ((BubbleSettingsView) obj).dialogClicks.onNext(unit);
            return;
      }
   }
}
