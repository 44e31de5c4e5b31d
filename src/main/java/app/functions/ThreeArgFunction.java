/*
 * Function type whose invoke takes three untyped arguments and returns an untyped result.
 */
package app.functions;

import lambdas.FunctionType;

public interface ThreeArgFunction extends FunctionType {
    Object invoke(Object obj, Object obj2, Object obj3);
}
