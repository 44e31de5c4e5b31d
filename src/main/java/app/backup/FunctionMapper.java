/*
 * Adapts a OneArgFunction into an RxJava Function. apply passes its input to the wrapped function
 * and casts the result to a type chosen by an integer selector fixed at construction. One class
 * thus serves many mapping steps, with the selector standing for the expected result type. Several
 * selectors share a type: for example, 1, 13 and 19 all expect an Integer. Both fields are final,
 * so a mapper always applies the same cast.
 */
package app.backup;

import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;
import com.belmerel.emoji.sms.feature.backup.RestoreBackupService;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

import app.functions.OneArgFunction;
import app.lambdas.LambdaCalls;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.i0_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import app.mapping.ConversationRequest;
import app.mapping.UriContent;
import app.mapping.VCardContent;

public final class FunctionMapper implements Function {
    /**
     * Picks the cast in apply. Values 0 through 28 have their own branch, and any other value uses
     * the default.
     */
    public final int selector;
    /**
     * Receives every input passed to apply and is called once per item.
     */
    public final OneArgFunction transform;

    public FunctionMapper(int selector, OneArgFunction transform) {
        this.selector = selector;
        this.transform = transform;
    }

    /**
     * Every branch passes the same argument to LambdaCalls.invokeChecked and differs only in the
     * checked cast. A result of the wrong type therefore throws ClassCastException here rather
     * than further down the stream. The selector used at a call site must match what its transform
     * returns.
     */
    public final Object apply(Object o) {
        // A null result passes every branch, since casting null never fails in Java, but RxJava 2
        // operators such as map treat a null from the mapper as an error.
        OneArgFunction t = this.transform;
        // Selectors 2, 9, 12, 17, 26 and 28 cast to String, like the default; 0, 3, 4 and 27 cast
        // to Unit; 7 and 18 to List; and 8, 11 and 15 to ObservableSource.
        switch (this.selector) {
            case 0: {
                int requestCode = RestoreBackupService.REQUEST_CODE;
                return (Unit) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 1: {
                return (Integer) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 2: {
                return (String) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 3: {
                int requestCode = ComposeActivity.REQUEST_CODE;
                return (Unit) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 4: {
                return (Unit) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 5: {
                return (Long) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 6: {
                return (i0_2) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 7: {
                return (List) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 8: {
                return (ObservableSource) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 9: {
                return (String) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 10: {
                return (Long) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 11: {
                return (ObservableSource) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 12: {
                return (String) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 13: {
                return (Integer) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 14: {
                return (Pair) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 15: {
                return (ObservableSource) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 16: {
                return (FontBeanEntity) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 17: {
                return (String) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 18: {
                return (List) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 19: {
                return (Integer) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 20: {
                return (FontBeanEntity) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 21: {
                return (ConversationRequest) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 22: {
                return (ConversationRequest) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 23: {
                return (UriContent) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 24: {
                return (ConversationRequest) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 25: {
                return (VCardContent) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 26: {
                return (String) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 27: {
                return (Unit) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            case 28: {
                return (String) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
            // Reached by any selector outside 0 to 28, such as -1 or 29. Such selectors are then
            // treated as String results instead of being rejected.
            default: {
                return (String) LambdaCalls.invokeChecked(t, "$tmp0", o, "p0", o);
            }
        }
    }
}
