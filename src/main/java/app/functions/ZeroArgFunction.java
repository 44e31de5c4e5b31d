/*
 * Function type whose invoke takes no arguments and returns an untyped result.
 */
package app.functions;

import lambdas.FunctionType;

public interface ZeroArgFunction extends FunctionType {
    Object invoke();
}
