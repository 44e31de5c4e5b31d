/*
 * Adapts a two-argument function to RxJava's BiFunction, so it can serve as an accumulator such as
 * the scan in StateStore, which uses kind 0. Each case passes the function and both arguments to
 * p_2.i with a label, invokes the function, and casts the result to the type that kind selects.
 * The cases differ only in that cast, except case 4, which also casts the first argument to List.
 */
package app.list;

import app.functions.TwoArgFunction;
import kotlin.Unit;
import app.main.DrawerItem;
import model.Conversation;
import app.ui.handlers.HandlerResult;

import com.google.gson.internal.p_2;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class BiFunctionWrapper implements BiFunction {
    /**
     * Selects the switch case in apply and is fixed at construction. Values outside 0 to 28,
     * negatives included, fall to the default case.
     */
    public final int kind;
    /**
     * The wrapped function that every case invokes with both arguments unchanged.
     */
    public final TwoArgFunction function;

    public BiFunctionWrapper(TwoArgFunction f, int kind) {
        this.kind = kind;
        this.function = f;
    }

    @Override
    public final Object apply(Object first, Object second) {
        TwoArgFunction fn = this.function;
        switch (kind) {
            // Kinds 0 and 1 apply no cast, so a result of any type is returned as is.
            case 0:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return fn.invoke(first, second);
            case 1:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return fn.invoke(first, second);
            // Kinds 2, 3, 10, 15, 16, 18 to 21 and 23 to 28 all require a Unit result.
            case 2:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 3:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 4:
                {
                    // The first argument is cast before the checks, so a first argument that is
                    // not a List throws ClassCastException before the function runs.
                    List list = (List) first;
                    p_2.i(fn, "$tmp0");
                    p_2.i(list, "p0");
                    p_2.i(second, "p1");
                    return (List) fn.invoke(list, second);
                }
            case 5:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (DrawerItem) fn.invoke(first, second);
            // Kind 5 requires a DrawerItem, and kinds 6 to 9 and 11 require a HandlerResult.
            case 6:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (HandlerResult) fn.invoke(first, second);
            case 7:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (HandlerResult) fn.invoke(first, second);
            case 8:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (HandlerResult) fn.invoke(first, second);
            case 9:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (HandlerResult) fn.invoke(first, second);
            case 10:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 11:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (HandlerResult) fn.invoke(first, second);
            // Kind 12 requires a Boolean, kinds 13 and 14 a Long, and kind 17 a Conversation. Kind
            // 22 requires a List but, unlike kind 4, does not cast the first argument.
            case 12:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Boolean) fn.invoke(first, second);
            case 13:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Long) fn.invoke(first, second);
            case 14:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Long) fn.invoke(first, second);
            case 15:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 16:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 17:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Conversation) fn.invoke(first, second);
            case 18:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 19:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 20:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 21:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 22:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (List) fn.invoke(first, second);
            case 23:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 24:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 25:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 26:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 27:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            case 28:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Unit) fn.invoke(first, second);
            // Any kind not matched above, including 29 and up, requires a Long result.
            default:
                p_2.i(fn, "$tmp0");
                p_2.i(first, "p0");
                p_2.i(second, "p1");
                return (Long) fn.invoke(first, second);
        }
    }
}
