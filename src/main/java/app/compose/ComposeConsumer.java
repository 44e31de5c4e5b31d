/*
 * Runs one fixed action on a ComposeViewModel each time RxJava delivers a value, and never reads
 * the value itself. The index given at construction picks the action. Index 0 flips a stored
 * boolean preference. Indexes 1 to 3 each pass their own static value to updateState, and every
 * other index shares a fifth.
 */
package app.compose;

import app.prefs.PrefValue;

import com.google.gson.internal.p_2;

import io.reactivex.functions.Consumer;

public final class ComposeConsumer implements Consumer {
    public final int index;
    public final ComposeViewModel target;

    public ComposeConsumer(ComposeViewModel target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int index = this.index;
        ComposeViewModel target = this.target;
        switch (index) {
            case 0:
                {
                    p_2.i(target, "this$0");
                    // Flip the stored boolean preference
                    PrefValue pref = target.prefs.togglePref;
                    // The cast unboxes what get() returns, so a null value throws
                    // NullPointerException.
                    pref.set(!(Boolean) pref.get());
                    return;
                }
            case 1:
                p_2.i(target, "this$0");
                target.updateState(StateTransform.StateUpdateActionAlt);
                return;
            case 2:
                p_2.i(target, "this$0");
                target.updateState(StateTransform.StateUpdateActionSecond);
                return;
            case 3:
                p_2.i(target, "this$0");
                target.updateState(ConversationStateMapper.DefaultState);
                return;
            // Negative indexes and those above 3 end here.
            default:
                p_2.i(target, "this$0");
                target.updateState(ComposeStateMapper.resetStateC);
                return;
        }
    }
}
