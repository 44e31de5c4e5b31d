/*
 * Adapts a one-argument function to an RxJava Consumer, so one class can serve many subscription
 * sites: each accepted item is passed to the stored function and its return value is dropped. The
 * kind chosen at construction picks a switch branch, but every branch ends by calling
 * function.invoke with the same item, so the kind never changes which function runs. Branches
 * differ only in the static reads some of them make and whether p_2.i is called first.
 */
package app.intents;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.base.HVThemedActivity;

import app.contacts.ContactsObserver;
import app.util3.FileChangeObserver;
import app.functions.OneArgFunction;

import io.reactivex.functions.Consumer;

public final class DispatchConsumer implements Consumer {

    /**
     * Selects the branch: 0 and 2 to 28 have their own cases, while 1, negatives and anything
     * above 28 fall to the default branch, which does the same as the common cases.
     */
    public final int kind;
    /**
     * Invoked once per accepted item. It must be non-null, since every branch calls invoke on it
     * and a null ends in an exception.
     */
    public final OneArgFunction function;

    public DispatchConsumer(int kind, OneArgFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        OneArgFunction function = this.function;
        switch (kind) {
            case 0: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                int initialValue = HVThemedActivity.initialValue;
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Kinds 8 and 9 call the function without the p_2.i step that the other branches run
            // first.
            case 8: {
                function.invoke(obj);
                return;
            }
            case 9: {
                function.invoke(obj);
                return;
            }
            case 10: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 11: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 12: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                int defaultValue = ContactsObserver.DEFAULT_VALUE;
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 21: {
                int noEvent = FileChangeObserver.NO_EVENT;
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 22: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 23: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 24: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 25: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 26: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 27: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 28: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Reached by kind 1 and by any value that has no case of its own.
            default: {
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }
}
