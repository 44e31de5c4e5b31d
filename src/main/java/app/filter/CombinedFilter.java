/*
 * Groups a contact filter and a phone-number filter into one immutable holder; it adds no matching
 * of its own, so callers reach each filter through its field.
 */
package app.filter;

import app.controller.ActionBarController;

import com.google.gson.internal.p_2;

public final class CombinedFilter extends ActionBarController
{

    public final ContactFilter contactFilter;
    public final PhoneNumberFilter phoneNumberFilter;

    public CombinedFilter(ContactFilter contactFilter, PhoneNumberFilter phoneNumberFilter)
    {
        p_2.i(contactFilter, "contactFilter");
        p_2.i(phoneNumberFilter, "phoneNumberFilter");

        this.contactFilter = contactFilter;
        this.phoneNumberFilter = phoneNumberFilter;
    }

}
