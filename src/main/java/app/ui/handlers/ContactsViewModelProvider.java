/*
 * Turns eight injector providers into a ContactsViewModel. The constructor packs them into one
 * array whose index order matches the view model's constructor. get() resolves each slot and casts
 * it to that parameter's type, so nothing is created until get() is called.
 */
package app.ui.handlers;

import app.emoji.ConversationUseCase;
import app.filter.ContactFilter;
import app.filter.ContactFilterWrapper;
import app.repository.ContactProvider;
import app.util3.PhoneNumberMatcher;
import state.MessageState;

import java.util.HashMap;

/**
 * Builds the contacts picker's view model from the bindings the injector hands it, in order: the
 * sharing flag and the chips (from the picker), the contact filter and the group filter, the
 * contacts, the conversations, the number matcher and the default number's setter. Each get()
 * builds a new one; only kind 0 is used.
 */
public final class ContactsViewModelProvider implements app.factory.Factory {
    public final javax.inject.Provider[] providers;
    public final int kind;

    public ContactsViewModelProvider(javax.inject.Provider sharing, javax.inject.Provider chips,
            javax.inject.Provider contactFilter, javax.inject.Provider contactGroupFilter,
            javax.inject.Provider contactsRepo, javax.inject.Provider conversationRepo,
            javax.inject.Provider phoneNumberMatcher, javax.inject.Provider setDefaultPhoneNumber, int kind) {
        // This order is the contract get() depends on: slot 0 must give a Boolean and slot 7 a
        // MessageState, and swapping two arguments surfaces only as a ClassCastException at get().
        providers = new javax.inject.Provider[] {sharing, chips, contactFilter, contactGroupFilter, contactsRepo,
                conversationRepo, phoneNumberMatcher, setDefaultPhoneNumber};
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Slot 0 is unboxed into the boolean parameter, so a provider that gives null throws a
        // NullPointerException here; each provider is asked once per view model built.
        return new ContactsViewModel((Boolean) providers[0].get(), (HashMap<?, ?>) providers[1].get(),
                (ContactFilter) providers[2].get(), (ContactFilterWrapper) providers[3].get(),
                (ContactProvider) providers[4].get(), (ConversationUseCase) providers[5].get(),
                (PhoneNumberMatcher) providers[6].get(), (MessageState) providers[7].get());
    }
}
