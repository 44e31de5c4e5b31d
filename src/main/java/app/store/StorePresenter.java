/*
 * Holds the store screen's state, starting from a StoreState with two empty lists and both flags
 * false, plus the sources StoreFragment reads directly: the font source for fonts and the sticker
 * source for suggestions. The constructor subscribes to the billing manager's upgrade status and
 * hands each value to UiStateHandler 26, which is bound to this presenter. It adds that
 * subscription to the inherited disposables, so it is released with them. currentPage is the value
 * StoreFragment.reload passes to the adapter.
 */
package app.store;

import app.avatar.BillingManagerImpl;
import app.config.RemoteConfigManager;
import app.intents.DispatchConsumer;
import app.emoji.FontRepository;
import app.emoji.StickerRepository;
import app.list.StateStore;
import app.prefs.Preferences;
import app.ui.handlers.UiStateHandler;

import com.google.gson.internal.p_2;

import domain.FontDataSource;
import domain.StickerSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;

public final class StorePresenter extends StateStore {
    public int currentPage;
    public boolean isLoading;
    public final RemoteConfigManager remoteConfig;
    public final FontDataSource fontRepository;
    public final StickerSource suggestRepository;

    public StorePresenter(Preferences prefs, StickerRepository repository, BillingManagerImpl billingManagerImpl, RemoteConfigManager remoteConfigManager, FontRepository repository2) {
        super(new StoreState(new ArrayList(), new ArrayList(), false, false));
        p_2.i(prefs, "prefs");
        p_2.i(remoteConfigManager, "remoteConfigManager");
        this.suggestRepository = repository;
        this.remoteConfig = remoteConfigManager;
        this.fontRepository = repository2;

        CompositeDisposable compositeDisposable = this.disposables;
        UiStateHandler lambdaConverterClass = new UiStateHandler(26, this);
        Disposable disposableSubscribe = billingManagerImpl.getUpgradeStatus().subscribe(new DispatchConsumer(2, lambdaConverterClass));
        p_2.h(disposableSubscribe, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable, disposableSubscribe);
    }
}
