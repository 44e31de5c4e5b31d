/*
 * Turns a one-argument OneArgFunction into an RxJava Predicate by treating the function's result
 * as a Boolean. The constructor stores a kind and the function. test hands the function and its
 * argument to LambdaHelper.invokeChecked before it looks at kind, then unboxes the returned value.
 * Each case from 0 to 28, and the default, unboxes the same way, so kind does not change what test
 * returns.
 */
package app.main;

import app.functions.OneArgFunction;
import app.lambda.LambdaHelper;

import io.reactivex.functions.Predicate;

public final class FlowPredicate implements Predicate {
   public FlowPredicate(int kind, OneArgFunction function) {
      this.kind = kind;
      this.function = function;
   }

   /**
    * Read only to choose a switch branch. Every branch behaves alike, so any int gives the same
    * result for the same function output.
    */
   public final int kind;
   public final OneArgFunction function;

   @Override
   public final boolean test(Object p0) {
      int kind = this.kind;
      // Runs before the switch, so invokeChecked is reached once per test whatever the kind. p0 is
      // passed twice: once after its label and once as the value.
      Object result = LambdaHelper.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
      switch (kind) {
         case 0:
            // Unboxing throws NullPointerException when result is null, and the cast throws
            // ClassCastException when result is not a Boolean; either exception propagates out of
            // test.
            return ((Boolean)result).booleanValue();
         case 1:
            return ((Boolean)result).booleanValue();
         case 2:
            return ((Boolean)result).booleanValue();
         case 3:
            return ((Boolean)result).booleanValue();
         case 4:
            return ((Boolean)result).booleanValue();
         case 5:
            return ((Boolean)result).booleanValue();
         case 6:
            return ((Boolean)result).booleanValue();
         case 7:
            return ((Boolean)result).booleanValue();
         case 8:
            return ((Boolean)result).booleanValue();
         case 9:
            return ((Boolean)result).booleanValue();
         case 10:
            return ((Boolean)result).booleanValue();
         case 11:
            return ((Boolean)result).booleanValue();
         case 12:
            return ((Boolean)result).booleanValue();
         case 13:
            return ((Boolean)result).booleanValue();
         case 14:
            return ((Boolean)result).booleanValue();
         case 15:
            return ((Boolean)result).booleanValue();
         case 16:
            return ((Boolean)result).booleanValue();
         case 17:
            return ((Boolean)result).booleanValue();
         case 18:
            return ((Boolean)result).booleanValue();
         case 19:
            return ((Boolean)result).booleanValue();
         case 20:
            return ((Boolean)result).booleanValue();
         case 21:
            return ((Boolean)result).booleanValue();
         case 22:
            return ((Boolean)result).booleanValue();
         case 23:
            return ((Boolean)result).booleanValue();
         case 24:
            return ((Boolean)result).booleanValue();
         case 25:
            return ((Boolean)result).booleanValue();
         case 26:
            return ((Boolean)result).booleanValue();
         case 27:
            return ((Boolean)result).booleanValue();
         case 28:
            return ((Boolean)result).booleanValue();
         // Kinds outside 0 to 28 reach here and still return the function's Boolean result
         // unchanged.
         default:
            return ((Boolean)result).booleanValue();
      }
   }
}
