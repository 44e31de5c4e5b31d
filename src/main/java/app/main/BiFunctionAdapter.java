/*
 * Adapts a two-argument TwoArgFunction to RxJava's BiFunction interface. The adapter holds the
 * function and an int kind, both fixed at construction. On each call, apply passes the function
 * and both arguments, each with a label, to p_2.i. It then calls function.invoke(p0, p1) and
 * returns the result cast to the type the kind selects. No field changes after construction, so
 * one instance can serve any number of calls.
 */
package app.main;

import kotlin.Unit;
import app.functions.TwoArgFunction;
import model.Conversation;

import com.google.gson.internal.p_2;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class BiFunctionAdapter implements BiFunction {
    /**
     * Read only to pick the result cast in apply. Any value outside 0 to 24, negatives included,
     * falls to the default branch, which casts to Unit like most listed kinds.
     */
    public final int kind;
    /**
     * The wrapped callable. apply invokes it once per call with both arguments in their given
     * order, p0 first.
     */
    public final TwoArgFunction function;

    /**
     * Parameter order is function then kind, the reverse of FunctionAdapter, FlowPredicate and
     * MapAdapter, which take kind first. Swapping them at a call site would not compile, because
     * the types differ.
     */
    public BiFunctionAdapter(TwoArgFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * The cast only checks the value's type: a null result passes any cast and is returned as
     * null, while a non-null result of another type throws ClassCastException out of apply. For
     * example, with kind 11 a function that returns a String fails at the List cast, and with kind
     * 0 a function returning a List fails at the Unit cast. Exceptions from p_2.i or invoke also
     * propagate to the RxJava caller.
     */
    @Override
    public final Object apply(Object p0, Object p1) {
        // Every branch runs the same three p_2.i calls and the same invoke. They differ only in
        // the result cast: kinds 1 and 14 cast to CharSequence, 11 to List, 15 to
        // Conversation, and all others, including unknown kinds through default, to Unit.
        switch (this.kind) {
            case 0:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                // Changing a branch's cast changes only the type check; the object returned is the
                // same one invoke produced.
                return (Unit) this.function.invoke(p0, p1);
            case 1:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (CharSequence) this.function.invoke(p0, p1);
            case 2:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 3:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 4:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 5:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 6:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 7:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 8:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 9:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 10:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 11:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                // Kind 11 is the only branch that requires a List result.
                return (List) this.function.invoke(p0, p1);
            case 12:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 13:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 14:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (CharSequence) this.function.invoke(p0, p1);
            case 15:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                // Kind 15 alone expects a Conversation; any other non-null result type fails here.
                return (Conversation) this.function.invoke(p0, p1);
            case 16:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 17:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 18:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 19:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 20:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 21:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 22:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 23:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            case 24:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
            // Unknown kinds land here and are treated as Unit results rather than failing on the
            // kind itself, so a mistyped kind shows up only when the function returns something
            // other than Unit or null.
            default:
                p_2.i(this.function, "$tmp0");
                p_2.i(p0, "p0");
                p_2.i(p1, "p1");
                return (Unit) this.function.invoke(p0, p1);
        }
    }
}
