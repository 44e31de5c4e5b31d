/*
 * Marker type in the FunctionType family that declares no invoke method itself.
 */
package app.functions;

import lambdas.FunctionType;

public interface NineArgFunction extends FunctionType {
}
