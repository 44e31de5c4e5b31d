/*
 * Never instantiated. Kotlin's Intrinsics checks the function and a separate parameter, throwing
 * with the given name when either is null. The function then runs on the argument, which is itself
 * not checked.
 */
package app.lambdas;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * The call that a function reference's lambda makes: the function and its parameter are checked
 * non-null under their names, then the function runs on the argument.
 */
public final class LambdaCalls {
    private LambdaCalls() {
    }

    public static Object invokeChecked(OneArgFunction function, String functionName, Object parameter,
            String parameterName, Object argument) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(parameter, parameterName);
        return function.invoke(argument);
    }
}
