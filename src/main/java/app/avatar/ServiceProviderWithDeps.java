/*
 * Builds one of two objects from seven injected providers: index 0 yields a ConversationManager
 * and any other index a GalleryViewModel. The seven slots are positional, so what each field
 * supplies depends on the branch, not on its name. Each get() reads every slot once, in field
 * order, casts the results and constructs a new object.
 */
package app.avatar;

import android.content.Context;

import billing.BlockingState;

import app.gallery.GalleryViewModel;

import repository.ConversationRepository;
import app.repository.MessageRepositoryImpl;

import app.prefs.Preferences;

import app.intents.IntentLauncher;

import interactor.DeletePart;

import app.util3.PhoneNumberMatcher;

import factory.DelegateProvider;
import factory.InstanceFactory;

import inject.InstanceProvider;

public final class ServiceProviderWithDeps implements InstanceFactory {

  /**
   * Only 0 is special; every other value, negatives included, takes the GalleryViewModel branch.
   */
  public final int index;
  public final InstanceProvider settingsProvider;
  public final InstanceProvider storeProvider;
  public final InstanceProvider themeProvider;
  public final InstanceProvider repositoryProvider;
  public final InstanceProvider timeoutProvider;
  public final InstanceProvider configProvider;
  public final InstanceProvider contextProvider;

  /**
   * Six arguments are DelegateProviders and configProvider is an InstanceFactory; all are stored
   * under the InstanceProvider type, which both argument types must satisfy for the assignments to
   * compile.
   */
  public ServiceProviderWithDeps(
      final DelegateProvider settingsProvider,
      final DelegateProvider storeProvider,
      final DelegateProvider themeProvider,
      final DelegateProvider repositoryProvider,
      final DelegateProvider timeoutProvider,
      final InstanceFactory configProvider,
      final DelegateProvider contextProvider,
      final int index) {
    this.index = index;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.themeProvider = themeProvider;
    this.repositoryProvider = repositoryProvider;
    this.timeoutProvider = timeoutProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0:
        // For index 0 the slots supply, in order: Context, AvatarColorPalette, ConversationRepository,
        // Preferences, the message repository, BlockingState and PhoneNumberMatcher.
        Context context = ((Context) settingsProvider.get());
        AvatarColorPalette colors = ((AvatarColorPalette) storeProvider.get());
        ConversationRepository repository = (ConversationRepository) themeProvider.get();
        Preferences prefs = (Preferences) repositoryProvider.get();
        MessageRepositoryImpl fileRepository = (MessageRepositoryImpl) timeoutProvider.get();
        // configProvider, the InstanceFactory argument, supplies BlockingState in this branch and
        // the DeletePart in the other.
        BlockingState blockingState = (BlockingState) configProvider.get();
        PhoneNumberMatcher phoneNumberMatcher = (PhoneNumberMatcher) contextProvider.get();
        return new ConversationManager(context, colors, repository, prefs, fileRepository, blockingState,
            phoneNumberMatcher);
      default:
        // Any other index reads the same slots differently: ConversationRepository, Long timeout,
        // Context, the message repository, IntentLauncher, the part deleter and BlockingState.
        ConversationRepository conversationRepo = (ConversationRepository) settingsProvider.get();
        // The slot must yield a non-null Long because the cast unboxes it: null throws
        // NullPointerException and any other type ClassCastException.
        long timeout = (Long) storeProvider.get();
        Context ctx = (Context) themeProvider.get();
        MessageRepositoryImpl fileRepo2 = (MessageRepositoryImpl) repositoryProvider.get();
        IntentLauncher launcher = (IntentLauncher) timeoutProvider.get();
        DeletePart backupState = (DeletePart) configProvider.get();
        BlockingState blockingState2 = (BlockingState) contextProvider.get();
        return new GalleryViewModel(conversationRepo, timeout, ctx, fileRepo2, launcher, backupState, blockingState2);
    }
  }
}
