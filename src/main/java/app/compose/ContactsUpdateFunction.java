/*
 * BiFunction that reopens the contact list on the compose activity each time its two inputs
 * combine, passing the list it receives and the enabled flag fixed at construction. The integer
 * input only triggers the call, and the result is always Unit.
 */
package app.compose;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Unit;

public final class ContactsUpdateFunction implements BiFunction {
    public final ContactOption view;
    public final boolean enabled;

    public ContactsUpdateFunction(ContactOption view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object value, Object listValue) {
        List list = (List) listValue;
        Integer num = (Integer) value;
        p_2.f(list);
        ((ComposeActivity) this.view).showContacts(list, this.enabled);
        return Unit.INSTANCE;
    }
}
