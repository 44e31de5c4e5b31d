package app.backup;

import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;
import com.belmerel.emoji.sms.feature.backup.RestoreBackupService;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

import app.functions.OneArgFunction;
import app.invoke.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.i0_2;

import java.util.List;

import app.lang.IndexPair;
import app.lang.Unit;
import app.mapping.ConversationRequest;
import app.mapping.UriContent;
import app.mapping.VCardContent;

/**
 * Adapts a OneArgFunction to an RxJava Function. selector only chooses the cast applied to the
 * result, which lets one class serve many call sites.
 */
public final class FunctionMapper implements Function {
    public final int selector;
    public final OneArgFunction transform;

    public FunctionMapper(int selector, OneArgFunction transform) {
        this.selector = selector;
        this.transform = transform;
    }

    /**
     * Every branch passes the same argument to FunctionInvoker.invoke and differs only in the
     * checked cast. A result of the wrong type therefore throws ClassCastException here rather
     * than further down the stream. The selector used at a call site must match what its transform
     * returns.
     */
    public final Object apply(Object o) {
        OneArgFunction t = this.transform;
        switch (this.selector) {
            case 0: {
                int requestCode = RestoreBackupService.REQUEST_CODE;
                return (Unit) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 1: {
                return (Integer) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 2: {
                return (String) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 3: {
                int requestCode = ComposeActivity.REQUEST_CODE;
                return (Unit) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 4: {
                return (Unit) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 5: {
                return (Long) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 6: {
                return (i0_2) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 7: {
                return (List) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 8: {
                return (ObservableSource) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 9: {
                return (String) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 10: {
                return (Long) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 11: {
                return (ObservableSource) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 12: {
                return (String) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 13: {
                return (Integer) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 14: {
                return (IndexPair) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 15: {
                return (ObservableSource) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 16: {
                return (FontBeanEntity) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 17: {
                return (String) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 18: {
                return (List) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 19: {
                return (Integer) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 20: {
                return (FontBeanEntity) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 21: {
                return (ConversationRequest) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 22: {
                return (ConversationRequest) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 23: {
                return (UriContent) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 24: {
                return (ConversationRequest) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 25: {
                return (VCardContent) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 26: {
                return (String) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 27: {
                return (Unit) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            case 28: {
                return (String) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
            // Negative selectors and any above 28 end up here with a String cast. An unknown
            // selector fails only when the result is not a String, and null passes the cast.
            default: {
                return (String) FunctionInvoker.invoke(t, "$tmp0", o, "p0", o);
            }
        }
    }
}
