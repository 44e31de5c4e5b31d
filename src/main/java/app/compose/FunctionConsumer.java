/*
 * RxJava Consumer that hands every value it receives to a wrapped OneArgFunction and drops
 * whatever the function returns. The index fixed at construction selects one of thirty switch
 * branches, cases 0 to 28 plus default. Each branch calls invoke(obj) once on the same function
 * after the p_2.i call, so the index never changes what happens to the value. One instance can
 * serve any subscription that only needs a function run for its effect.
 */
package app.compose;

import app.fonts.FontSource;
import app.functions.OneArgFunction;

import com.google.gson.internal.p_2;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    /**
     * Any int works, negative ones included, because no branch behaves differently from another.
     */
    public final int index;
    /**
     * All the work of accept happens inside this function; accept adds nothing around the call.
     */
    public final OneArgFunction function;

    public FunctionConsumer(int index, OneArgFunction function) {
        this.index = index;
        this.function = function;
    }

    /**
     * accept keeps no state between calls, so one instance can receive values repeatedly and in
     * any order.
     */
    @Override
    public final void accept(Object obj) {
        int index = this.index;
        OneArgFunction function = this.function;
        // Every branch returns right after invoke, so each value means exactly one call to the
        // function. An exception thrown by invoke leaves accept and reaches the RxJava caller.
        switch (index) {
            case 0:
                p_2.i(function, "$tmp0");
                // obj is passed on unchanged, and the return value of invoke is discarded.
                function.invoke(obj);
                return;
            case 1:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 19:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 20:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 21:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 22:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 23:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 24:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 25:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 26:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 27:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 28:
                int defaultValue = FontSource.DEFAULT_VALUE;
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            // Indexes above 28 and below 0 land here, with the same effect as the numbered cases.
            default:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
