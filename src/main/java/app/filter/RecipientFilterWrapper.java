/*
 * Holds one CombinedFilter, under the field name recipientFilter, and adds no filtering logic
 * beyond storing it.
 */
package app.filter;

import app.controller.ActionBarController;

import com.google.gson.internal.p_2;

public final class RecipientFilterWrapper extends ActionBarController {
    public final CombinedFilter recipientFilter;

    public RecipientFilterWrapper(CombinedFilter recipientFilter) {
        p_2.i(recipientFilter, "recipientFilter");
        this.recipientFilter = recipientFilter;
    }
}
