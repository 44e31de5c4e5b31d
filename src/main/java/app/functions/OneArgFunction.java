/*
 * Function type whose invoke takes one untyped argument and returns an untyped result.
 */
package app.functions;

import lambdas.FunctionType;

public interface OneArgFunction extends FunctionType {
    Object invoke(Object obj);
}
