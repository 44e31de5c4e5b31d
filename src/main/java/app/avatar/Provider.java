/*
 * One factory class serving many bindings: the index fixed at construction decides which type
 * get() builds, and sourceProvider supplies the single dependency that type's constructor needs.
 * Every call to get() builds a fresh instance, so any sharing has to come from the caller. The
 * dependency is fetched on each call and cast to the type that index expects, so wiring an index
 * to a source of another type fails with ClassCastException only when get() is first called.
 */
package app.avatar;

import android.content.Context;

import blocking.BlockingController;
import blocking.ContactBlockHandler;
import blocking.NoPermissionBlockHandler;
import blocking.PermissionBlockHandler;

import repository.BlockingRepository;
import repository.ConversationRepository;
import app.emoji.ContactRepository;
import app.repository.ContactProvider;
import app.repository.MessageRepositoryImpl;

import app.filter.CombinedFilter;
import app.filter.ContactFilter;
import app.filter.ContactFilterWrapper;
import app.filter.PhoneNumberFilter;
import app.filter.RecipientFilterWrapper;

import app.util3.PhoneNumberMatcher;
import app.emoji.BlockedNumberStore;
import app.contacts.ContactsSource;
import app.network.api.DownloadClient;

import app.prefs.Preferences;

import recent.RecentEmojiManager;

import variants.VariantEmojiManager;

import app.manager.ContextHolder;
import app.manager.PermissionManagerImpl;
import device.DeviceHelper;

import app.mapper.AttachmentMapper;
import app.sms.query.ContactRecordMapper;
import app.sms.query.ContactRowMapper;

import state.ArchiveState;
import interactor.DeletePart;
import interactor.ContactState;
import state.MessageState;
import state.SettingsState;
import interactor.SmsSender;

import factory.InstanceFactory;

import inject.InstanceProvider;

import java.util.ArrayList;

// The index selects which binding this provider creates.
public final class Provider implements InstanceFactory {
  /**
   * Fixed for the instance's lifetime, so one Provider always yields the same type.
   */
  public final int index;
  /**
   * Its result is cast differently per index, for example to Context for index 0 and to
   * Preferences for index 1.
   */
  public final InstanceProvider sourceProvider;

  public Provider(final InstanceProvider _sourceProvider, final int _index) {
    index = _index;
    sourceProvider = _sourceProvider;
  }

  @Override
  public final Object get() {
    // Most cases take a Context, so the cast alone does not catch an index paired with the wrong
    // Context-supplying source.
    switch (index) {
      case 0:
        // Example: a Provider built with index 0 and a source returning a Context gives a new
        // DateFormatter for that context on every get().
        return new DateFormatter(((Context) sourceProvider.get()));
      case 1:
        return new PrefsLogTree(((Preferences) sourceProvider.get()));
      case 2:
        return new FontHolder(((Context) sourceProvider.get()));
      case 3:
        return new ContactBlockHandler(((Context) sourceProvider.get()));
      case 4:
        return new PermissionBlockHandler(((Context) sourceProvider.get()));
      case 5:
        return new NoPermissionBlockHandler(((BlockingRepository) sourceProvider.get()));
      case 6:
        return new BlockingController(((Context) sourceProvider.get()));
      case 7:
        return new ContactFilter(((PhoneNumberFilter) sourceProvider.get()));
      case 8:
        return new ContactFilterWrapper(((ContactFilter) sourceProvider.get()));
      case 9:
        return new RecipientFilterWrapper(((CombinedFilter) sourceProvider.get()));
      case 10:
        return new PhoneNumberFilter(((PhoneNumberMatcher) sourceProvider.get()));
      case 11:
        return new ContactsSource(((Context) sourceProvider.get()));
      case 12:
        return new DeviceHelper(((Context) sourceProvider.get()));
      case 13:
        return new PermissionManagerImpl(((Context) sourceProvider.get()));
      case 14:
        return new ContextHolder(((Context) sourceProvider.get()));
      case 15:
        return new ContactRecordMapper(((Context) sourceProvider.get()));
      case 16:
        return new ContactRowMapper(((Context) sourceProvider.get()));
      case 17:
        return new AttachmentMapper(((Context) sourceProvider.get()));
      case 18:
        return new BlockedNumberStore(((PhoneNumberMatcher) sourceProvider.get()));
      case 19:
        return new PhoneNumberMatcher(((Context) sourceProvider.get()));
      case 20:
        // Cases 20, 22 and 23 all expect the message repository from the same source.
        return new SettingsState((MessageRepositoryImpl) sourceProvider.get());
      case 21:
        return new ContactState((ConversationRepository) sourceProvider.get());
      case 22:
        return new SmsSender((MessageRepositoryImpl) sourceProvider.get());
      case 23:
        return new DeletePart((MessageRepositoryImpl) sourceProvider.get());
      case 24:
        return new MessageState((ContactProvider) sourceProvider.get());
      case 25:
        return new ArchiveState(((ContactRepository) sourceProvider.get()));
      case 26:
        return new RecentEmojiManager(((Context) sourceProvider.get()));
      case 27: {
        // The context is null-checked before use because its application context is dereferenced
        // below.
        Context context = (Context) sourceProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        VariantEmojiManager variantEmojiManager = new VariantEmojiManager();
        context.getApplicationContext().getSharedPreferences("variant-emoji-manager", 0);
        // Each manager returned starts with a fresh empty variants list.
        variantEmojiManager.variants = new ArrayList<>();
        return variantEmojiManager;
      }
      default:
        // Reached for index 28 and for every value outside 0 to 27, including negatives; an index
        // of 99 also yields a DownloadClient.
        return new DownloadClient(((Context) sourceProvider.get()));
    }
  }
}
