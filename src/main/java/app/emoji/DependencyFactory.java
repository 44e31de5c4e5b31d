/*
 * Builds a new ContactRepository on each get() call by drawing one value from each of twelve
 * stored providers and passing them to its constructor. The providers are set once at construction
 * and never replaced. get() casts each value to the type the constructor expects, so a provider
 * that yields another type fails with a ClassCastException at that cast. Nothing is cached here,
 * so whether repeated calls share collaborators depends only on what each provider returns.
 */
package app.emoji;

import android.content.ContentResolver;

import app.inject.ServiceProvider;
import app.sms.query.ContactMapperA;
import app.sms.query.ContactMapperB;
import app.sms.query.ContactMapperD;
import app.sms.query.ContactMapperE;
import app.sms.query.ContactMapperH;
import app.sms.query.ContactMapperI;
import app.sms.query.ContactMapperJ;
import app.util3.PhoneNumberMatcher;
import billing.PurchaseManager;
import domain.ConversationRepository;
import factories.DelegateProvider;
import factories.ProvidingFactory;
import providers.ValueProvider;
import store.PrefStore;

/**
 * Creates the contact repository from its providers.
 */
public final class DependencyFactory implements ProvidingFactory {

    public final ValueProvider contentResolverProvider;
    public final ValueProvider conversationRepositoryProvider;
    public final ValueProvider contactMapperEProvider;
    public final ValueProvider contactMapperHProvider;
    public final ValueProvider contactMapperIProvider;
    public final ValueProvider contactMapperJProvider;
    public final ValueProvider contactMapperAProvider;
    public final ValueProvider contactMapperBProvider;
    public final ValueProvider contactMapperDProvider;
    public final ValueProvider purchaseManagerProvider;
    public final ValueProvider phoneNumberMatcherProvider;
    public final ValueProvider prefStoreProvider;

    /**
     * The parameters mix ServiceProvider and DelegateProvider, but both are stored as
     * ValueProvider because only get() is used on them. They arrive in the same order that
     * ContactRepository takes its arguments, so a provider passed in the wrong slot surfaces only
     * later, as a cast failure in get().
     */
    public DependencyFactory(
            ServiceProvider contentResolverProvider,
            DelegateProvider conversationRepositoryProvider,
            ServiceProvider contactMapperEProvider,
            ServiceProvider contactMapperHProvider,
            ServiceProvider contactMapperIProvider,
            DelegateProvider contactMapperJProvider,
            ServiceProvider contactMapperAProvider,
            ServiceProvider contactMapperBProvider,
            ServiceProvider contactMapperDProvider,
            ServiceProvider purchaseManagerProvider,
            DelegateProvider phoneNumberMatcherProvider,
            DelegateProvider prefStoreProvider
    ) {
        this.contentResolverProvider = contentResolverProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.contactMapperEProvider = contactMapperEProvider;
        this.contactMapperHProvider = contactMapperHProvider;
        this.contactMapperIProvider = contactMapperIProvider;
        this.contactMapperJProvider = contactMapperJProvider;
        this.contactMapperAProvider = contactMapperAProvider;
        this.contactMapperBProvider = contactMapperBProvider;
        this.contactMapperDProvider = contactMapperDProvider;
        this.purchaseManagerProvider = purchaseManagerProvider;
        this.phoneNumberMatcherProvider = phoneNumberMatcherProvider;
        this.prefStoreProvider = prefStoreProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked exactly once per call, top to bottom, before the repository is
        // built. If one of them throws, the providers above it have already been asked and no
        // repository is created.
        ContentResolver resolver = (ContentResolver) contentResolverProvider.get();
        ConversationRepository conversationRepository = (ConversationRepository) conversationRepositoryProvider.get();
        ContactMapperE contactMapperE = (ContactMapperE) contactMapperEProvider.get();
        ContactMapperH contactMapperH = (ContactMapperH) contactMapperHProvider.get();
        ContactMapperI contactMapperI = (ContactMapperI) contactMapperIProvider.get();
        ContactMapperJ contactMapperJ = (ContactMapperJ) contactMapperJProvider.get();
        ContactMapperA contactMapperA = (ContactMapperA) contactMapperAProvider.get();
        ContactMapperB contactMapperB = (ContactMapperB) contactMapperBProvider.get();
        ContactMapperD contactMapperD = (ContactMapperD) contactMapperDProvider.get();
        PurchaseManager purchaseManager = (PurchaseManager) purchaseManagerProvider.get();
        PhoneNumberMatcher phoneNumberMatcher = (PhoneNumberMatcher) phoneNumberMatcherProvider.get();
        PrefStore prefStore = (PrefStore) prefStoreProvider.get();
        // The mapper arguments go in as E, H, I, J, A, B, D rather than alphabetically, matching
        // both the field order and the constructor's parameter order.
        return new ContactRepository(resolver, conversationRepository, contactMapperE, contactMapperH, contactMapperI,
                contactMapperJ, contactMapperA, contactMapperB, contactMapperD, purchaseManager, phoneNumberMatcher, prefStore);
    }
}
