/*
 * RxJava Predicate that answers test by calling a wrapped OneArgFunction on the value and
 * returning its result as a boolean. LambdaCalls.invokeChecked runs once before the switch, so the
 * function is called exactly once per test whatever the index. All thirty branches, 0 to 28 and
 * default, return that same result.
 */
package app.compose;

import app.functions.OneArgFunction;
import app.lambdas.LambdaCalls;

import io.reactivex.functions.Predicate;

public final class PredicateWrapper implements Predicate {
    /**
     * Picks a switch branch only; it never changes the answer.
     */
    public final int index;
    public final OneArgFunction function;

    public PredicateWrapper(int index, OneArgFunction function) {
        this.index = index;
        this.function = function;
    }

    /**
     * The function runs before its result is cast, so its side effects happen even when the cast
     * then throws.
     */
    @Override
    public final boolean test(Object obj) {
        int index = this.index;
        Object result = LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
        switch (index) {
            case 0:
                // The cast unboxes the result: null throws NullPointerException, and a non-Boolean
                // result throws ClassCastException.
                return (Boolean) result;
            case 1:
                return (Boolean) result;
            case 2:
                return (Boolean) result;
            case 3:
                return (Boolean) result;
            case 4:
                return (Boolean) result;
            case 5:
                return (Boolean) result;
            case 6:
                return (Boolean) result;
            case 7:
                return (Boolean) result;
            case 8:
                return (Boolean) result;
            case 9:
                return (Boolean) result;
            case 10:
                return (Boolean) result;
            case 11:
                return (Boolean) result;
            case 12:
                return (Boolean) result;
            case 13:
                return (Boolean) result;
            case 14:
                return (Boolean) result;
            case 15:
                return (Boolean) result;
            case 16:
                return (Boolean) result;
            case 17:
                return (Boolean) result;
            case 18:
                return (Boolean) result;
            case 19:
                return (Boolean) result;
            case 20:
                return (Boolean) result;
            case 21:
                return (Boolean) result;
            case 22:
                return (Boolean) result;
            case 23:
                return (Boolean) result;
            case 24:
                return (Boolean) result;
            case 25:
                return (Boolean) result;
            case 26:
                return (Boolean) result;
            case 27:
                return (Boolean) result;
            case 28:
                return (Boolean) result;
            // Indexes outside 0 to 28 fall here, with the same result.
            default:
                return (Boolean) result;
        }
    }
}
