/*
 * Holds the contacts picker's eight collaborators as public final fields. The constructor sets
 * each field once and nothing reassigns it, and the class has no logic of its own.
 * ContactsViewModelProvider builds a new instance on each get(), passing the values in the order
 * of the constructor's parameters.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModel;

import app.emoji.ConversationUseCase;
import app.filter.ContactFilter;
import app.filter.ContactFilterWrapper;
import app.repository.ContactProvider;
import app.util3.PhoneNumberMatcher;
import state.MessageState;

import java.util.HashMap;

/**
 * The contacts picker's view model as its injector builds it: whether the pick goes back to the
 * screen that asked for it, the chips given, the contact filters, the contacts and conversations,
 * the number matcher and the default number's setter.
 */
public final class ContactsViewModel extends ViewModel {
    public final boolean sharing;
    /**
     * Typed with wildcards, so readers must cast keys and values themselves; the constructor keeps
     * the very map it is given rather than a copy.
     */
    public final HashMap<?, ?> chips;
    public final ContactFilter contactFilter;
    public final ContactFilterWrapper contactGroupFilter;
    public final ContactProvider contactsRepo;
    public final ConversationUseCase conversationRepo;
    public final PhoneNumberMatcher phoneNumberMatcher;
    public final MessageState setDefaultPhoneNumber;

    public ContactsViewModel(boolean sharing, HashMap<?, ?> chips, ContactFilter contactFilter,
            ContactFilterWrapper contactGroupFilter, ContactProvider contactsRepo, ConversationUseCase conversationRepo,
            PhoneNumberMatcher phoneNumberMatcher, MessageState setDefaultPhoneNumber) {
        // Every argument is stored as passed, with no null check, so a null binding only shows up
        // when a reader uses that field.
        this.sharing = sharing;
        this.chips = chips;
        this.contactFilter = contactFilter;
        this.contactGroupFilter = contactGroupFilter;
        this.contactsRepo = contactsRepo;
        this.conversationRepo = conversationRepo;
        this.phoneNumberMatcher = phoneNumberMatcher;
        this.setDefaultPhoneNumber = setDefaultPhoneNumber;
    }
}
