/*
 * Decides whether a contact matches a search query, first by its name and then by each of its
 * phone numbers, handing the number comparison to the injected PhoneNumberFilter.
 */
package app.filter;

import model.Contact;
import model.PhoneNumber;

import app.text.StringsKt;

import app.controller.ActionBarController;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;

import io.realm.V_2;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

public final class ContactFilter extends ActionBarController
{

    public final PhoneNumberFilter phoneNumberFilter;

    public ContactFilter(PhoneNumberFilter phoneNumberFilter)
    {
        p_2.i(phoneNumberFilter, "phoneNumberFilter");

        this.phoneNumberFilter = phoneNumberFilter;
    }

    public final boolean matchesContact(Contact item, String query)
    {
        p_2.i(item, "item");
        p_2.i(query, "query");

        // A name hit returns at once, so the numbers are only read when the name fails to match.
        boolean match = StringsKt.contains(o1_2.f0(item.realmGet$name()), query, true);
        if (match)
            return true;

        // Use PhoneNumber numbers list
        V_2 fields = item.realmGet$numbers();
        List<String> numbers = new ArrayList<>(CollectionUtils.sizeOrDefault(fields));
        for (PhoneNumber field : (Iterable<PhoneNumber>) fields)
        {
            numbers.add(field.realmGet$address());
        }

        if (numbers.isEmpty())
            return false;

        for (String number : numbers)
        {
            // The query goes first and the stored address second, as matchesPhoneNumber expects;
            // the first matching number returns true.
            if (phoneNumberFilter.matchesPhoneNumber(query, number)) return true;
        }

        return false;
    }

}
