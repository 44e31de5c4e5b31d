/*
 * Wraps a one-argument function as an RxJava Consumer, so it can be passed where a stream
 * subscriber expects one. The id fixed at construction picks a branch of the switch in accept.
 * Every branch, default included, ends the same way: it checks the stored function through p_2.i
 * and hands it the received item. Three branches also read a static initialValue from an activity
 * class before that call. Nothing is returned, and the item goes to the function unchanged.
 */
package app.main;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.main.MainActivity;
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity;
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity;

import io.reactivex.functions.Consumer;

import app.functions.OneArgFunction;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the switch branch in accept. Values 0 to 28 each have their own case, and any other
     * value, negative ones included, falls to default, which does the same work.
     */
    public final int id;
    /**
     * Called once for each item that reaches accept. The field is final, so one consumer always
     * forwards to the same function.
     */
    public final OneArgFunction action;

    /**
     * Stores both values as given, with no check; the function is only examined when accept runs.
     */
    public ActionConsumer(int i, OneArgFunction function) {
        this.id = i;
        this.action = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // For id 5, for example, case 5 checks action and then calls action.invoke(obj) with the
        // same obj reference the stream delivered, with no cast or wrapping in between.
        switch (this.id) {
            case 0:
                int i = MainActivity.initialValue;
                p_2.i(this.action, "$tmp0");
                // Anything action.invoke throws propagates out of accept to whoever called it.
                this.action.invoke(obj);
                return;
            case 1:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 2:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 3:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 4:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 5:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 6:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 7:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 8:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 9:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 10:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 11:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 12:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 13:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 14:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 15:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 16:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 17:
                int i2 = ArchiveActivity.initialValue;
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 18:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 19:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 20:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 21:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 22:
                int i3 = NotificationPrefsActivity.initialValue;
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 23:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 24:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 25:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 26:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 27:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 28:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            // Ids above 28 or below 0 land here and get the same handling as the numbered cases,
            // so no id value makes accept drop an item without calling the function.
            default:
                p_2.i(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
        }
    }
}
