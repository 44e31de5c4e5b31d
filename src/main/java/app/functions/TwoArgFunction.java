/*
 * Function type whose invoke takes two untyped arguments and returns an untyped result.
 */
package app.functions;

import lambdas.FunctionType;

public interface TwoArgFunction extends FunctionType {
    Object invoke(Object obj, Object obj2);
}
