/*
 * Holds a single ContactFilter as an ActionBarController subclass, adding no behaviour of its own.
 */
package app.filter;

import app.controller.ActionBarController;

import com.google.gson.internal.p_2;

public final class ContactFilterWrapper extends ActionBarController {
    public final ContactFilter contactFilter;

    public ContactFilterWrapper(ContactFilter contactFilter) {
        p_2.i(contactFilter, "contactFilter");
        this.contactFilter = contactFilter;
    }
}
