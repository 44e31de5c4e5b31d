/*
 * Passes the function and a separate argument, each with its name, to p_2.i, then runs the
 * function on value rather than on that argument.
 */
package app.lambda;

import app.functions.OneArgFunction;

import com.google.gson.internal.p_2;

/** Calls a one-argument function after the null checks of the function and its argument. */
public final class LambdaHelper {
    private LambdaHelper() {
    }

    public static Object invokeChecked(OneArgFunction function, String functionName, Object argument, String argumentName, Object value) {
        p_2.i(function, functionName);
        p_2.i(argument, argumentName);
        return function.invoke(value);
    }
}
