/*
 * Holds the sticker detail screen's state and starts the pack download. The first state comes from
 * a Realm lookup of the sticker by its key. After that, the repository's sync status and the
 * billing manager's upgrade status each reach a StickerStateHandler through a DispatchConsumer.
 * Both subscriptions are added to the shared disposables. download asks the repository for the
 * pack once and dispatches a state copy that holds the result.
 */
package app.store.detail;

import app.avatar.BillingManagerImpl;
import app.emoji.StickerRepository;
import app.intents.IntentLauncher;
import app.list.BaseViewModel;
import model.StickerEntity;
import app.model.StickerModel;
import app.intents.DispatchConsumer;

import billing.BillingManager;

import domain.StickerSource;
import domain.SyncIdleState;
import domain.SyncStatus;

import com.google.gson.internal.p_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.realm.F_2;
import io.realm.RealmQuery;

import java.util.concurrent.TimeUnit;

import app.config.RemoteConfigManager;

public final class DetailStickerViewModel extends BaseViewModel {

    public final StickerModel stickerModel;
    public final StickerSource stickerRepository;
    public final RemoteConfigManager remoteConfigManager;
    public final IntentLauncher navigator;
    /**
     * Set to true when download starts and reset only when a null pack arrives, so after a
     * successful load every later call returns at once.
     */
    public boolean loaded;


    public DetailStickerViewModel(StickerModel stickerModel, StickerSource stickerRepository, BillingManager billingManager, RemoteConfigManager remoteConfigManager, IntentLauncher navigator) {
        // super needs the initial state before any field is assigned, which is why initialState is
        // static and reads only its argument.
        super(initialState(stickerModel));
        p_2.i(stickerRepository, "stickerRepository");
        p_2.i(billingManager, "billingManager");
        p_2.i(remoteConfigManager, "remoteConfigManager");
        p_2.i(navigator, "navigator");
        this.stickerModel = stickerModel;
        this.stickerRepository = stickerRepository;
        this.remoteConfigManager = remoteConfigManager;
        this.navigator = navigator;

        CompositeDisposable disposables = this.disposables;

        // sample keeps at most the latest status in each 16 ms window, and distinctUntilChanged
        // drops repeats, so a burst of identical updates reaches the handler once.
        Observable<SyncStatus> observable = ((StickerRepository) stickerRepository).statusSubject.sample(16, TimeUnit.MILLISECONDS).distinctUntilChanged();
        // Handler 0 receives sync statuses here, and handler 1 below receives upgrade statuses.
        StickerStateHandler stickerStateHandler = new StickerStateHandler(this, 0);
        Disposable subscribe = observable.subscribe(new DispatchConsumer(6, stickerStateHandler));
        p_2.h(subscribe, "subscribe(...)");
        DisposableKt.plusAssign(disposables, subscribe);

        // The casts need BillingManagerImpl and StickerRepository. Any other implementation
        // throws ClassCastException.
        BillingManagerImpl billingManagerImpl = (BillingManagerImpl) billingManager;
        StickerStateHandler stickerStateHandler1 = new StickerStateHandler(this, 1);
        Disposable subscribe2 = billingManagerImpl.getUpgradeStatus().subscribe(new DispatchConsumer(7, stickerStateHandler1));
        p_2.h(subscribe2, "subscribe(...)");
        DisposableKt.plusAssign(disposables, subscribe2);


    }


    // Builds the first state from the sticker stored in Realm for this model's key.
    private static DetailStickerState initialState(StickerModel stickerModel) {
        p_2.i(stickerModel, "stickerModel");
        String keyTheme = stickerModel.getKeySticker();
        p_2.i(keyTheme, "keyTheme");
        // The lookup runs synchronously on the thread that builds the view model, before any
        // subscription exists.
        F_2 realm = F_2.W();
        realm.N();
        RealmQuery query = realm.b0(StickerEntity.class);
        query.i("keySticker", keyTheme);
        StickerEntity stickerEntity = (StickerEntity) query.l();
        // The state starts idle, not upgraded, with native ads shown; the constructor's
        // subscriptions update it later.
        SyncIdleState idle = SyncIdleState.INSTANCE;
        return new DetailStickerState(idle, false, stickerEntity, true);
    }

    /**
     * Downloads the pack once (loaded keeps a second tap from starting another); the stored pack
     * becomes the state's entity. A failed download runs failed first and can be tried again.
     */
    public final void download(Runnable failed) {
        if (loaded) {
            return;
        }
        loaded = true;
        ((StickerRepository) stickerRepository).loadSticker(stickerModel, disposables, pack -> {
            // A null pack resets loaded so download can run again, and then runs failed. The
            // dispatch below still runs in that case and stores null as the entity.
            if (pack == null) {
                loaded = false;
                failed.run();
            }
            // Mask 11 (1+2+8) keeps syncing, upgradedSubs and showNativeAds from the current
            // state, so the null and false arguments are ignored and only stickerEntity becomes
            // pack.
            dispatch(state -> DetailStickerState.copy((DetailStickerState) state, null, false, (StickerEntity) pack, false, 11));
            return kotlin.Unit.INSTANCE;
        });
    }
}
