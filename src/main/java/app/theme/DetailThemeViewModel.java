/*
 * Drives the theme detail page state. The first state is built before the instance exists, from a
 * Realm lookup of the theme by its key. After that, the view model listens to two streams: the
 * repository's sync status, sampled every 16 ms with repeats dropped, and the billing upgrade
 * status. Each stream goes to a ThemeEventHandler with its own index, 0 for status and 1 for
 * upgrades. Both subscriptions go into the shared disposables so they can be disposed together.
 */
package app.theme;

import app.avatar.BillingManagerImpl;
import app.emoji.ThemeRepository;
import app.intents.IntentLauncher;
import app.list.BaseViewModel;
import app.model.ThemeItem;
import app.prefs.Preferences;
import app.intents.DispatchConsumer;
import domain.SyncIdleState;
import domain.ThemeSource;

import billing.BillingManager;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.realm.F_2;
import io.realm.RealmQuery;

import java.util.concurrent.TimeUnit;

public final class DetailThemeViewModel extends BaseViewModel {
  public final ThemeSource themeRepository;

  public boolean upgrade;

  public final ThemeItem themeModel;

  public final Preferences prefs;

  public final IntentLauncher navigator;

  public DetailThemeViewModel(ThemeItem themeItem, ThemeSource logState, BillingManager billingManager, IntentLauncher intentLauncher, Preferences preferences) {
    // A static helper is needed because the argument to super cannot read fields assigned later in
    // this constructor.
    super(initialState(themeItem, logState, billingManager, intentLauncher, preferences));
    this.themeModel = themeItem;
    this.themeRepository = logState;
    this.navigator = intentLauncher;
    this.prefs = preferences;
    CompositeDisposable disposables = this.disposables;
    // The cast requires the source to be a ThemeRepository, or a ClassCastException is thrown.
    // sample emits at most the latest status in each 16 ms window, and distinctUntilChanged drops
    // repeats.
    Observable distinctUntilChanged = ((ThemeRepository) logState).statusSubject.sample((long) 16, TimeUnit.MILLISECONDS).distinctUntilChanged();
    ThemeEventHandler bubbleSettingsView = new ThemeEventHandler(this, 0);
    Disposable subscribe = distinctUntilChanged.subscribe(new DispatchConsumer(9, bubbleSettingsView));
    p_2.h(subscribe, "subscribe(...)");
    DisposableKt.plusAssign(disposables, subscribe);
    CompositeDisposable disposables2 = this.disposables;
    // The billing manager must be a BillingManagerImpl for this cast to succeed.
    Observable observable = ((BillingManagerImpl) billingManager).getUpgradeStatus();
    // Index 1 selects the upgrade-status handling, unlike index 0 above for sync status.
    ThemeEventHandler bubbleSettingsView2 = new ThemeEventHandler(this, 1);
    Disposable subscribe2 = observable.subscribe(new DispatchConsumer(10, bubbleSettingsView2));
    p_2.h(subscribe2, "subscribe(...)");
    DisposableKt.plusAssign(disposables2, subscribe2);
  }

  // Looks up the stored theme for the model's key to build the first state.
  private static final DetailThemeState initialState(ThemeItem themeItem, ThemeSource logState, BillingManager billingManager, IntentLauncher intentLauncher, Preferences preferences) {
    p_2.i(themeItem, "themeModel");
    p_2.i(logState, "themeRepository");
    p_2.i(billingManager, "billingManager");
    p_2.i(intentLauncher, "navigator");
    p_2.i(preferences, "prefs");
    String keyTheme = themeItem.getKeyTheme();
    p_2.i(keyTheme, "keyTheme");
    F_2 realm = F_2.W();
    realm.N();
    RealmQuery query = realm.b0(ThemeEntity.class);
    query.i("keyTheme", keyTheme);
    ThemeEntity themeEntity = (ThemeEntity) query.l();
    // Every page starts idle with upgradedSubs false. The real upgrade status arrives only through
    // the upgrade subscription set up in the constructor.
    return new DetailThemeState(SyncIdleState.INSTANCE, false, themeEntity);
  }
}
