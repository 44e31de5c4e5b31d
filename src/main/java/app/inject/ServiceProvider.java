/*
 * Turns one upstream provider into a Factory whose get() returns a value of the type selected by
 * id. Most cases cast the provider's value, check the module and return it, so the instance
 * returned is whatever the provider yields. Three cases derive a new value instead: id 7 returns
 * the content resolver of a Context, id 27 returns the default SharedPreferences of a Context, and
 * id 25 wraps a SharedPreferences in a PrefStore. The module is used only through getClass, as a
 * null check, and nothing is stored between calls.
 */
package app.inject;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.avatar.BillingManagerImpl;
import app.avatar.ConversationManager;
import app.avatar.ShortcutPublisher;
import app.contacts.ContactsSource;
import app.emoji.BlockedNumberStore;
import app.emoji.ConversationUseCase;
import app.emoji.EmojiRepository;
import app.emoji.FontRepository;
import app.emoji.StickerDeleter;
import app.emoji.StickerRepository;
import app.factory.Factory;
import app.mapper.AttachmentMapper;
import app.mapper.ContactMapper;
import app.provider.Provider;
import app.repository.ContactProvider;
import app.repository.MessageRepositoryImpl;
import app.sms.query.ContactMapperB;
import app.sms.query.ContactMapperD;
import app.sms.query.ContactMapperE;
import app.sms.query.ContactMapperH;
import app.sms.query.ContactMapperJ;
import billing.BlockingState;
import billing.InviteState;
import billing.PurchaseManager;
import device.DeviceHelper;
import device.ManagerHolder;
import managers.AnalyticsManager;
import recent.RecentEmojiManager;
import sticker.RecentStickerManager;
import store.PrefStore;

import com.google.gson.internal.p_2;

public final class ServiceProvider implements Factory {
    /**
     * Values 0 to 28 select a named case; every other value, negatives included, reaches the
     * StickerRepository default.
     */
    public final int id;
    /**
     * Never read beyond getClass, which throws NullPointerException when it is null; every case
     * does this after calling the provider.
     */
    public final AppHolder module;
    /**
     * The single source for every case; get() calls it once per invocation and keeps nothing, so
     * any reuse of instances depends on the provider.
     */
    public final Provider provider;

    /**
     * Each case runs in the same order: provider call, cast, module check, then return. A provider
     * whose value has the wrong type for this id throws ClassCastException at the cast, for
     * example id 7 given a SharedPreferences.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ManagerHolder notificationManager = (ManagerHolder) this.provider.get();
                this.module.getClass();
                p_2.i(notificationManager, "manager");
                return notificationManager;
            }
            case 1: {
                DeviceHelper settingsManager = (DeviceHelper) this.provider.get();
                this.module.getClass();
                p_2.i(settingsManager, "manager");
                return settingsManager;
            }
            case 2: {
                AnalyticsManager backupManager = (AnalyticsManager) this.provider.get();
                this.module.getClass();
                p_2.i(backupManager, "manager");
                return backupManager;
            }
            case 3: {
                BillingManagerImpl billing = (BillingManagerImpl) this.provider.get();
                this.module.getClass();
                p_2.i(billing, "manager");
                return billing;
            }
            case 4: {
                BlockedNumberStore blockedNumberMapper = (BlockedNumberStore) this.provider.get();
                this.module.getClass();
                p_2.i(blockedNumberMapper, "repository");
                return blockedNumberMapper;
            }
            case 5: {
                ContactsSource contactMapper = (ContactsSource) this.provider.get();
                this.module.getClass();
                p_2.i(contactMapper, "listener");
                return contactMapper;
            }
            case 6: {
                ContactProvider messageRepository = (ContactProvider) this.provider.get();
                this.module.getClass();
                p_2.i(messageRepository, "repository");
                return messageRepository;
            }
            case 7: {
                Context context = (Context) this.provider.get();
                this.module.getClass();
                p_2.i(context, "context");
                // The resolver is taken from the Context on each call instead of being stored, so
                // it follows whatever Context the provider supplies.
                ContentResolver contentResolver = context.getContentResolver();
                p_2.h(contentResolver, "getContentResolver(...)");
                return contentResolver;
            }
            case 8: {
                // Cases 8 to 15 differ only in cast type and label string; each returns the
                // provider's own instance unchanged.
                ConversationUseCase pagingAdapter = (ConversationUseCase) this.provider.get();
                this.module.getClass();
                p_2.i(pagingAdapter, "repository");
                return pagingAdapter;
            }
            case 9: {
                ContactMapper contactMapper = (ContactMapper) this.provider.get();
                this.module.getClass();
                p_2.i(contactMapper, "mapper");
                return contactMapper;
            }
            case 10: {
                ContactMapperB messageMapper = (ContactMapperB) this.provider.get();
                this.module.getClass();
                p_2.i(messageMapper, "mapper");
                return messageMapper;
            }
            case 11: {
                ContactMapperD conversationMapper = (ContactMapperD) this.provider.get();
                this.module.getClass();
                p_2.i(conversationMapper, "mapper");
                return conversationMapper;
            }
            case 12: {
                ContactMapperE contactDao = (ContactMapperE) this.provider.get();
                this.module.getClass();
                p_2.i(contactDao, "mapper");
                return contactDao;
            }
            case 13: {
                ContactMapperH phoneMapper = (ContactMapperH) this.provider.get();
                this.module.getClass();
                p_2.i(phoneMapper, "mapper");
                return phoneMapper;
            }
            case 14: {
                AttachmentMapper attachmentMapper = (AttachmentMapper) this.provider.get();
                this.module.getClass();
                p_2.i(attachmentMapper, "mapper");
                return attachmentMapper;
            }
            case 15: {
                ContactMapperJ contactProvider = (ContactMapperJ) this.provider.get();
                this.module.getClass();
                p_2.i(contactProvider, "mapper");
                return contactProvider;
            }
            case 16: {
                EmojiRepository typingMapper = (EmojiRepository) this.provider.get();
                this.module.getClass();
                p_2.i(typingMapper, "repository");
                return typingMapper;
            }
            case 17: {
                FontRepository fontRepository = (FontRepository) this.provider.get();
                this.module.getClass();
                p_2.i(fontRepository, "repository");
                return fontRepository;
            }
            case 18: {
                PurchaseManager smsManager = (PurchaseManager) this.provider.get();
                this.module.getClass();
                p_2.i(smsManager, "manager");
                return smsManager;
            }
            case 19: {
                MessageRepositoryImpl conversationRepository = (MessageRepositoryImpl) this.provider.get();
                this.module.getClass();
                p_2.i(conversationRepository, "repository");
                return conversationRepository;
            }
            case 20: {
                ConversationManager conversationManager = (ConversationManager) this.provider.get();
                this.module.getClass();
                p_2.i(conversationManager, "manager");
                return conversationManager;
            }
            case 21: {
                BlockingState themeManager = (BlockingState) this.provider.get();
                this.module.getClass();
                p_2.i(themeManager, "manager");
                return themeManager;
            }
            case 22: {
                InviteState draftManager = (InviteState) this.provider.get();
                this.module.getClass();
                p_2.i(draftManager, "manager");
                return draftManager;
            }
            case 23: {
                RecentEmojiManager recentEmojiManager = (RecentEmojiManager) this.provider.get();
                this.module.getClass();
                p_2.i(recentEmojiManager, "repository");
                return recentEmojiManager;
            }
            case 24: {
                RecentStickerManager settingsRepository = (RecentStickerManager) this.provider.get();
                this.module.getClass();
                p_2.i(settingsRepository, "repository");
                return settingsRepository;
            }
            case 25: {
                // The incoming value must already be a SharedPreferences; id 27 produces exactly
                // that type from a Context, so an id 27 factory has the output type this case
                // expects.
                SharedPreferences sharedPreferences = (SharedPreferences) this.provider.get();
                this.module.getClass();
                p_2.i(sharedPreferences, "preferences");
                // A new PrefStore wraps the provider's SharedPreferences on every call, so
                // two get() calls give two distinct stores.
                return new PrefStore(sharedPreferences);
            }
            case 26: {
                StickerDeleter stickerDeleter = (StickerDeleter) this.provider.get();
                this.module.getClass();
                p_2.i(stickerDeleter, "repository");
                return stickerDeleter;
            }
            case 27: {
                // Unlike case 25, this case expects a Context and asks
                // android.preference.PreferenceManager for that context's default preferences.
                Context context2 = (Context) this.provider.get();
                this.module.getClass();
                p_2.i(context2, "context");
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context2);
                p_2.h(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return defaultSharedPreferences;
            }
            case 28: {
                // Returns the provider's ShortcutPublisher as is; no new publisher is built here,
                // unlike ComponentInjector case 0, which constructs one.
                ShortcutPublisher lottieSettings = (ShortcutPublisher) this.provider.get();
                this.module.getClass();
                p_2.i(lottieSettings, "manager");
                return lottieSettings;
            }
            default: {
                // An id outside 0 to 28 still needs a provider yielding a StickerRepository, or
                // the cast throws ClassCastException.
                StickerRepository fontInMemoryMapper = (StickerRepository) this.provider.get();
                this.module.getClass();
                p_2.i(fontInMemoryMapper, "repository");
                return fontInMemoryMapper;
            }
        }
    }

    /**
     * Stores id without validation, so any int is accepted; get() casts on the assumption that the
     * provider matches the id, so the two must be paired correctly here.
     */
    public ServiceProvider(AppHolder appHolder, Provider provider, int n) {
        this.id = n;
        this.module = appHolder;
        this.provider = provider;
    }
}
