/*
 * A two-argument suspend lambda that reports whether an int argument is zero. Each call builds a
 * fresh instance that holds the int in label.
 */
package app.avatar;

import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.TwoArgFunction;
import kotlin.Unit;
import app.util.SharedUtils;

public final class ZeroCheckLambda extends SuspendLambda implements TwoArgFunction {
  public int label;

  public ZeroCheckLambda(int arity, Continuation completion) {
    super(arity, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    SharedUtils.throwIfFailure($result);
    // Example: invoke(0, c) stores 0 and returns true, while invoke(5, c) returns false.
    return label == 0;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int intValue = ((Number) p1).intValue();
    Continuation completion = (Continuation) p2;
    ZeroCheckLambda lambda = (ZeroCheckLambda) create(intValue, completion);
    Unit unit = Unit.INSTANCE;
    return lambda.invokeSuspend(unit);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Always created with arity 2, whatever arity the original instance had.
    ZeroCheckLambda lambda = new ZeroCheckLambda(2, completion);
    lambda.label = ((Number) value).intValue();
    return lambda;
  }
}
