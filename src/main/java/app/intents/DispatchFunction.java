/*
 * Adapts a one-argument function to an RxJava Function: apply hands the input to the stored
 * function through LambdaCalls.invokeChecked and returns the result, cast to a type chosen by
 * kind. The kind therefore records what each call site expects back, such as Unit, an
 * ObservableSource, a List, a Drawable, a String or a Boolean. The cast fails with
 * ClassCastException when the result has another type, while a null result passes every cast.
 */
package app.intents;

import android.graphics.drawable.Drawable;

import app.avatar.ThemeConfig;
import app.functions.OneArgFunction;
import app.lambdas.LambdaCalls;
import kotlin.Unit;
import app.mapped.MappedItem;
import model.StickerEntity;
import app.response.FontListResponse;
import app.wrapper.Wrapper;

import com.belmerel.emoji.sms.common.HVApplication;
import com.belmerel.emoji.sms.common.base.HVThemedActivity;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public final class DispatchFunction implements Function {

    /**
     * Chooses the expected result type: 0 and 1 expect Unit and 2 and 3 an ObservableSource, while
     * 27 and any value without a case return the result uncast.
     */
    public final int kind;
    /**
     * Passed to LambdaCalls.invokeChecked in every branch except 8, which invokes it directly.
     */
    public final OneArgFunction function;

    public DispatchFunction(int kind, OneArgFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        OneArgFunction function = this.function;
        switch (kind) {
            case 0: {
                int initialValue = HVApplication.DEFAULT_VALUE;
                return (Unit) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 1: {
                int initialValue = HVThemedActivity.initialValue;
                return (Unit) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 2: {
                int initialValue = HVThemedActivity.initialValue;
                return (ObservableSource) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 3: {
                int initialValue = HVThemedActivity.initialValue;
                return (ObservableSource) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            }
            case 4:
                return (String) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 5:
                // Kinds 5, 26 and 28 all expect a Wrapper, and 6 and 14 to 21 all expect a List,
                // so several call sites share a result type while keeping separate kinds.
                return (Wrapper) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 6:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 7:
                return (Boolean) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 8:
                // Kind 8 is the only branch that skips LambdaCalls.invokeChecked and calls the
                // function itself; its result is still cast to List.
                return (List) function.invoke(obj);
            case 9:
                return (ThemeConfig) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 10:
                return (Drawable) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 11:
                return (Drawable) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 12:
                return (MappedItem) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 13:
                return (File[]) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 14:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 15:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 16:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 17:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 18:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 19:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 20:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 21:
                return (List) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 22:
                return (FontBeanEntity) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 23:
                return (FontListResponse) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 24:
                return (StickerEntity) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 25:
                return (ThemeEntity) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 26:
                return (Wrapper) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 27:
                // Kind 27 returns whatever the call produced, with no type enforced here.
                return LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            case 28:
                return (Wrapper) LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
            // Any kind outside 0 to 28 lands here and, like 27, returns the result uncast.
            default:
                return LambdaCalls.invokeChecked(function, "$tmp0", obj, "p0", obj);
        }
    }
}
