/*
 * Builds one of twelve object types on demand, chosen by a fixed integer index, from three
 * injected instance sources. The constructor stores the sources and the index. Each get() call
 * switches on the index, calls get() once on each source, casts the results to the chosen
 * constructor's parameter types and returns a fresh instance. One class thus serves many bindings,
 * each configured with its own index and sources.
 */
package app.avatar;

import android.content.Context;
import android.content.SharedPreferences;

import app.lambda.predicates.AccountState;
import billing.BillingManager;
import billing.ShortcutSync;
import billing.WidgetManager;
import factory.BindingFactory;
import app.intents.IntentLauncher;
import app.prefs.Preferences;
import premium.PremiumPresenter;
import provider.InstanceSource;
import repository.ConversationRepository;
import app.repository.MessageRepositoryImpl;
import app.emoji.StickerDeleter;
import device.DeviceHelper;
import store.PrefStore;
import interactor.BillingState;
import interactor.ConversationState;
import interactor.Interactor;
import interactor.MediaState;
import interactor.ScheduledSender;
import interactor.SendMessage;
import state.MessageSync;
import interactor.NotificationState;
import app.util3.PhoneNumberMatcher;
import app.util3.WidgetUpdater;

public final class FactoryProvider implements BindingFactory {
    /**
     * Sources supply the first, second and third constructor arguments of the chosen product, so
     * what each one yields must match the casts for the configured index.
     */
    public final InstanceSource firstProvider;
    public final InstanceSource secondProvider;
    public final InstanceSource thirdProvider;
    /**
     * Selects the product in get(): 0 through 10 map to the explicit cases, and every other value,
     * negatives included, yields AccountState.
     */
    public final int index;

    public FactoryProvider(InstanceSource firstProvider, InstanceSource secondProvider, InstanceSource thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Returns a new object on every call with no caching, so whether instances are shared depends
     * on what the sources return.
     */
    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so firstProvider is queried before
        // secondProvider and thirdProvider, and a source yielding the wrong type makes the cast
        // throw ClassCastException.
        switch (index) {
            case 0: return 
            new AvatarColorPalette((Context) firstProvider.get(), (PhoneNumberMatcher) secondProvider.get(),
                    (Preferences) thirdProvider.get());
            case 1: return 
            new ShortcutPublisher((Context) firstProvider.get(), (ConversationRepository) secondProvider.get(),
                    (MessageRepositoryImpl) thirdProvider.get());
            case 2: return 
            new WidgetUpdater((Context) firstProvider.get(), (Preferences) secondProvider.get(),
                    (WidgetManager) thirdProvider.get());
            case 3: return 
            new BillingState((ConversationRepository) firstProvider.get(), (ConversationManager) secondProvider.get(),
                    (Interactor) thirdProvider.get());
            case 4: return 
            new NotificationState((ConversationRepository) firstProvider.get(), (Interactor) secondProvider.get(),
                    (ShortcutSync) thirdProvider.get());
            case 5: return 
            new ConversationState((MessageRepositoryImpl) firstProvider.get(), (ConversationManager) secondProvider.get(),
                    (Interactor) thirdProvider.get());
            case 6: return 
            new MediaState((ConversationRepository) firstProvider.get(), (Interactor) secondProvider.get(),
                    (ShortcutSync) thirdProvider.get());
            case 7: return 
            new ScheduledSender((Context) firstProvider.get(), (StickerDeleter) secondProvider.get(),
                    (SendMessage) thirdProvider.get());
            // Example: with index 8 the third source must yield a ScheduledSender, the type that
            // index 7 produces.
            case 8: return 
            new MessageSync((DeviceHelper) firstProvider.get(), (StickerDeleter) secondProvider.get(),
                    (ScheduledSender) thirdProvider.get());
            case 9: return 
            new Preferences((Context) firstProvider.get(), (PrefStore) secondProvider.get(),
                    (SharedPreferences) thirdProvider.get());
            case 10: return 
            new PremiumPresenter((BillingManager) firstProvider.get(), (IntentLauncher) secondProvider.get(),
                    (Context) thirdProvider.get());
            // Reached for index 11 or any value outside 0 to 10, so an unexpected index still
            // returns an AccountState instead of throwing.
            default: return 
            new AccountState((WidgetUpdater) firstProvider.get(), (Preferences) secondProvider.get(),
                    (PrefStore) thirdProvider.get());
        }
    }
}
