/*
 * Adapts a OneArgFunction to RxJava's Function interface. apply passes the function and its input
 * to LambdaHelper.invokeChecked. It returns that call's value after a cast chosen by kind, which
 * ranges from Boolean, Long, String and Integer to view, color, list and stream types. Kind 3 also
 * reads a static field of NotificationPrefsActivity first. Because kind and function are fixed at
 * construction, one adapter applies the same cast on every call.
 */
package app.main;

import app.bubble.BubbleColor;
import kotlin.Unit;
import app.functions.OneArgFunction;
import app.lambda.LambdaHelper;
import app.model.Entry;

import com.belmerel.emoji.sms.common.widget.PreferenceView;
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.V_2;
import io.realm.i0_2;

import java.util.List;

public final class MapAdapter implements Function {
    /**
     * Chooses the cast in apply. Values 0 to 28 have their own case, and anything else uses the
     * default Unit cast.
     */
    public final int kind;
    public final OneArgFunction function;

    /**
     * kind comes first here, as in FlowPredicate and FunctionAdapter.
     */
    public MapAdapter(int kind, OneArgFunction function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * A null value from invokeChecked passes any cast and is returned as null, while a value of
     * another type throws ClassCastException out of apply. For example, kind 1 expects a Long, so
     * an Integer result fails even though both are numbers.
     */
    @Override
    public final Object apply(Object p0) {
        switch (this.kind) {
            case 0:
                return (Boolean) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 1:
                return (Long) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 2:
                return (V_2) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 3:
                {
                    // Reads the static field, which also initializes the activity class.
                    int ignored = NotificationPrefsActivity.stability;
                    // The value read above is unused; only the read matters, and it happens before
                    // the function runs.
                    return (PreferenceView) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
                }
            case 4:
                return (String) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 5:
                return (String) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 6:
                return (String) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 7:
                // Kind 7 is the only case whose result must be an ObservableSource.
                return (ObservableSource) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 8:
                return (String) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 9:
                return (Integer) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 10:
                return (String) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 11:
                return (i0_2) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 12:
                return (List) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 13:
                return (Entry) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 14:
                return (Boolean) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 15:
                // Kind 15 expects a primitive int array; an Integer[] result would throw
                // ClassCastException.
                return (int[]) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 16:
                return (String) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 17:
                return (String) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 18:
                return (String) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 19:
                return (i0_2) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 20:
                return (PreferenceView) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 21:
                return (BubbleColor) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 22:
                return (BubbleColor) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 23:
                return (BubbleColor) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 24:
                return (BubbleColor) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 25:
                return (Unit) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 26:
                return (Unit) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 27:
                return (Unit) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            case 28:
                return (Unit) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
            // Kinds 25 to 28 and every unknown kind cast to Unit, so a misnumbered kind fails only
            // when the function returns something other than Unit or null.
            default:
                return (Unit) LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
        }
    }
}
