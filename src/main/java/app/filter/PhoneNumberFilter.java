/*
 * Tests whether a stored phone number matches a search query, accepting only queries made wholly
 * of dialable characters and then comparing either as whole numbers or as a digit substring.
 */
package app.filter;

import app.text.StringsKt;

import app.controller.ActionBarController;

import android.telephony.PhoneNumberUtils;

import com.google.gson.internal.p_2;

import app.util3.PhoneNumberMatcher;

public final class PhoneNumberFilter extends ActionBarController
{

    public final PhoneNumberMatcher phoneNumberMatcher;

    public PhoneNumberFilter(PhoneNumberMatcher phoneNumberMatcher)
    {
        p_2.i(phoneNumberMatcher, "phoneNumberUtils");
        this.phoneNumberMatcher = phoneNumberMatcher;
    }

    public final boolean matchesPhoneNumber(String query, String item)
    {
        p_2.i(item, "item");
        p_2.i(query, "query");

        boolean conformsToPhoneNumberDialable;
        int i = 0;
        // Scans the query; any character outside the really-dialable set (digits, plus, star,
        // hash) rejects it, so a query like "555 12" fails on the space, while an empty query
        // passes the scan.
        while (true)
        {
            if (i >= query.length())
            {
                conformsToPhoneNumberDialable = true;
                break;
            } else
            {
                char c = query.charAt(i);
                PhoneNumberMatcher phoneNumberMatcher = this.phoneNumberMatcher;
                phoneNumberMatcher.getClass();
                if (!PhoneNumberUtils.isReallyDialable(c))
                {
                    conformsToPhoneNumberDialable = false;
                    break;
                } else
                {
                    i++;
                }
            }
        }

        // After the scan passes, the matcher's whole-number comparison is tried first, then a
        // contains check with separators stripped from both, e.g. query "5551" against "(555)
        // 123-4567", which strips to "5551234567".
        return conformsToPhoneNumberDialable
                && (this.phoneNumberMatcher.isSamePhoneNumber(item, query.toString())
                || StringsKt.contains(PhoneNumberUtils.stripSeparators(item), PhoneNumberUtils.stripSeparators(query.toString()), false));
    }

}
