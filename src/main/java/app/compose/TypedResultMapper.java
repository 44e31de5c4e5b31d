/*
 * Adapts a OneArgFunction to an Rx Function: it calls the function once with the incoming value
 * and returns the result cast according to kind. The call runs before the switch, so the function
 * runs for every kind, and a result of the wrong type fails with ClassCastException inside the
 * stream. A null result passes every cast unchanged.
 */
package app.compose;

import app.functions.OneArgFunction;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.V_2;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lambdas.LambdaCalls;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

public final class TypedResultMapper implements Function {
    public final int kind;
    public final OneArgFunction function;

    public TypedResultMapper(int kind, OneArgFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // the result is cast to the type this kind of mapping produces
        Object result = LambdaCalls.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
        switch (i) {
            case 0:
                // Kinds with the same target type behave identically, e.g. 0, 4, 9, 12, 17 and 18
                // all cast to String.
                return (String) result;
            case 1:
                return (Unit) result;
            case 2:
                return (Long) result;
            case 3:
                return (ObservableSource) result;
            case 4:
                return (String) result;
            case 5:
                return (Map) result;
            case 6:
                return (Map) result;
            case 7:
                return (InputStream) result;
            case 8:
                return (Integer) result;
            case 9:
                return (String) result;
            case 10:
                return (Integer) result;
            case 11:
                return (InputStream) result;
            case 12:
                return (String) result;
            case 13:
                return (Pair) result;
            case 14:
                return (Pair) result;
            case 15:
                return (HashMap) result;
            case 16:
                return (List) result;
            case 17:
                return (String) result;
            case 18:
                return (String) result;
            case 19:
                return (Boolean) result;
            case 20:
                return (Unit) result;
            case 21:
                return (List) result;
            case 22:
                return (ObservableSource) result;
            case 23:
                return (Triple) result;
            case 24:
                return (Long) result;
            case 25:
                return (V_2) result;
            case 26:
                return (Unit) result;
            case 27:
                return (Pair) result;
            case 28:
                return (HashMap) result;
            default:
                // Every kind outside 0 to 28, negative values included, ends here with a
                // CharSequence cast.
                return (CharSequence) result;
        }
    }
}
