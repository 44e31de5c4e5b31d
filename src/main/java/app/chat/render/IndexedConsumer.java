/*
 * Adapts a OneArgFunction to an RxJava Consumer so it can be passed to subscribe. The int given at
 * construction picks a branch in accept, and the function is called with the emitted value.
 * AudioMessageRenderer uses index 2 for results, wrapping a HolderCallback, and index 3 for
 * errors, wrapping EmojiPresenter.ERROR_HANDLER.
 */
package app.chat.render;

import app.functions.OneArgFunction;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity;
import com.belmerel.emoji.sms.feature.conversationinfo.ConversationInfoActivity;
import com.belmerel.emoji.sms.feature.main.MainActivity;

import io.reactivex.functions.Consumer;

public final class IndexedConsumer implements Consumer {
    /**
     * Branch selector for accept; it is set once, so one instance always takes the same branch.
     */
    public final int index;
    /**
     * The one function that every branch invokes.
     */
    public final OneArgFunction callback;

    /**
     * Any int is accepted here; values with no case of their own are handled by the default
     * branch.
     */
    public IndexedConsumer(int i, OneArgFunction function) {
        this.index = i;
        this.callback = function;
    }

    @Override
    public final void accept(Object obj) {
        // Example: new IndexedConsumer(3, ERROR_HANDLER).accept(error) takes case 3 and calls
        // ERROR_HANDLER.invoke(error). An index outside 0 to 28, such as 40 or -1, falls to
        // default, which makes the same call.
        int i = this.index;
        OneArgFunction function = this.callback;
        // every index forwards the value to the wrapped function
        switch (i) {
            case 0:
                p_2.i(function, "$tmp0");
                // obj is passed without a cast, so the function receives whatever type the stream
                // emits; anything it throws propagates out of accept to the RxJava caller.
                function.invoke(obj);
                return;
            case 1:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            // Index 2 is the result path in AudioMessageRenderer: the mapped and filtered value
            // arrives here on the main thread and goes to the HolderCallback.
            case 2:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            // Index 3 is the error path there: the Throwable from the chain is passed to
            // ERROR_HANDLER.
            case 3:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                int contactsIndex = ContactsActivity.DEFAULT_INDEX;
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                int infoIndex = ConversationInfoActivity.ROOT_INDEX;
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 19:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 20:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 21:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 22:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 23:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 24:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 25:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 26:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 27:
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            case 28:
                int mainValue = MainActivity.initialValue;
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                int defaultMainValue = MainActivity.initialValue;
                p_2.i(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
