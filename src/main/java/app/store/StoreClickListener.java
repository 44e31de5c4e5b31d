/*
 * Handles taps on the store screen's buttons for a StoreFragment. The index, fixed at
 * construction, picks the action. Index 0 rechecks the connection through updateConnectionView.
 * Every other index publishes a StoreType on the fragment's actionSubject, which onViewCreated
 * pairs with the presenter's latest state.
 */
package app.store;

import android.view.View;

import com.google.gson.internal.p_2;

public final class StoreClickListener implements View.OnClickListener {
    /**
     * onCreateView uses 0 for retry, 1 for emoji, 2 for sticker, 3 for theme and 4 for the
     * my-theme image.
     */
    public final int index;
    public final StoreFragment owner;

    public StoreClickListener(StoreFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Every case reads the same owner; only the value published, or the updateConnectionView
        // call for 0, differs.
        switch (index) {
            case 0:
                StoreFragment this_stretchOutIteratorJS = owner;
                p_2.i(this_stretchOutIteratorJS, "this$0");
                this_stretchOutIteratorJS.updateConnectionView();
                return;
            case 1:
                StoreFragment this_stretchOutIteratorJS2 = owner;
                p_2.i(this_stretchOutIteratorJS2, "this$0");
                StoreType stretchOutIteratorJS = StoreType.EMOJI_STORE;
                this_stretchOutIteratorJS2.actionSubject.onNext(stretchOutIteratorJS);
                return;
            case 2:
                StoreFragment this_stretchOutIteratorJS3 = owner;
                p_2.i(this_stretchOutIteratorJS3, "this$0");
                StoreType stretchOutIteratorJS2 = StoreType.STICKER_STORE;
                this_stretchOutIteratorJS3.actionSubject.onNext(stretchOutIteratorJS2);
                return;
            case 3:
                StoreFragment this_stretchOutIteratorJS4 = owner;
                p_2.i(this_stretchOutIteratorJS4, "this$0");
                StoreType stretchOutIteratorJS3 = StoreType.THEME_STORE;
                this_stretchOutIteratorJS4.actionSubject.onNext(stretchOutIteratorJS3);
                return;
            // Covers index 4 and any unexpected index, so an out-of-range value still publishes
            // MY_THEME_STORE rather than doing nothing.
            default:
                StoreFragment this_stretchOutIteratorJS5 = owner;
                p_2.i(this_stretchOutIteratorJS5, "this$0");
                StoreType stretchOutIteratorJS4 = StoreType.MY_THEME_STORE;
                this_stretchOutIteratorJS5.actionSubject.onNext(stretchOutIteratorJS4);
                return;
        }
    }
}
