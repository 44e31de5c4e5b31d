/*
 * Presenter for the premium screen. It starts from a state that is not upgraded and has no
 * products or features. It subscribes to the billing manager's upgrade status and product stream
 * and to a fixed list of feature rows, and each result is handled by a PremiumPresenterAction with
 * a distinct index. Every subscription goes into the inherited disposables. Visibility changes and
 * purchases are passed to helper objects that receive this presenter.
 */
package premium;

import app.avatar.BillingManagerImpl;
import app.intents.IntentLauncher;
import app.list.BaseViewModel;
import app.mapping.FeatureItem;
import billing.BillingManager;
import app.compose.FunctionConsumer;
import app.dispatch.TaskFunction;
import app.receiver.SwitchConsumer;

import com.google.gson.internal.p_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import com.belmerel.emoji.sms.R;

public final class PremiumPresenter extends BaseViewModel {
    public final BillingManager billingManager;
    public final IntentLauncher navigator;

    public PremiumPresenter(BillingManager billingManager, IntentLauncher navigator, Context context) {
        // Initial state: not upgraded and two empty lists, so the view has a valid state before
        // any stream emits.
        super(new PremiumVipState(false, new ArrayList(), new ArrayList()));
        p_2.i(billingManager, "billingManager");
        p_2.i(navigator, "navigator");
        p_2.i(context, "context");
        this.billingManager = billingManager;
        this.navigator = navigator;

        CompositeDisposable compositeDisposable = this.disposables;
        // The billing manager is cast to BillingManagerImpl to reach getUpgradeStatus and
        // getProducts, so another BillingManager implementation would fail here with
        // ClassCastException.
        Disposable subscribe = ((BillingManagerImpl) billingManager).getUpgradeStatus().subscribe(new FunctionConsumer(11, new PremiumPresenterAction(this, 0)));
        p_2.h(subscribe, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable, subscribe);

        CompositeDisposable compositeDisposable2 = this.disposables;
        Disposable subscribe2 = ((BillingManagerImpl) billingManager).getProducts().subscribe(new FunctionConsumer(12, new PremiumPresenterAction(this, 1)));
        p_2.h(subscribe2, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable2, subscribe2);

        CompositeDisposable compositeDisposable3 = this.disposables;
        List mutableListOf = new ArrayList();

        // The first row has icon 0, empty text and only the last flag set. It differs from the
        // four text rows that follow it.
        mutableListOf.add(new FeatureItem(0, "", false, false, true));

        String string = context.getString(R.string.premium_feature_messages);
        p_2.h(string, "getString(...)");
        // Only this first text row has its fourth flag set to true. The other three text rows set
        // only the third flag.
        mutableListOf.add(new FeatureItem(R.drawable.ic_premium_feature_messages, string, true, true, false));

        String string2 = context.getString(R.string.premium_feature_themes);
        p_2.h(string2, "getString(...)");
        mutableListOf.add(new FeatureItem(R.drawable.ic_premium_feature_themes, string2, true, false, false));

        String string3 = context.getString(R.string.premium_feature_stickers);
        p_2.h(string3, "getString(...)");
        mutableListOf.add(new FeatureItem(R.drawable.ic_premium_feature_stickers, string3, true, false, false));

        String string4 = context.getString(R.string.premium_feature_no_ads);
        p_2.h(string4, "getString(...)");
        mutableListOf.add(new FeatureItem(R.drawable.ic_premium_feature_no_ads, string4, true, false, false));

        // The list is built once and emitted as a single item. The second observeOn wins, so the
        // subscriber receives it on the Android main thread.
        Observable observeOn = Observable.just(mutableListOf).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        p_2.h(observeOn, "observeOn(...)");
        // With a single emission, distinctUntilChanged never drops anything here.
        Observable distinctUntilChanged = observeOn.distinctUntilChanged();
        Disposable subscribe3 = distinctUntilChanged.subscribe(new FunctionConsumer(13, new PremiumPresenterAction(this, 2)));
        p_2.h(subscribe3, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable3, subscribe3);
    }

    /** The screen's visibility: a shown screen asks the store again for the user's purchases. */
    public final void onUiVisibleStateChanged(boolean visible) {
        new SwitchConsumer(8, this).accept(visible);
    }

    /** Starts the purchase of the product from the screen. */
    public final void purchase(Activity activity, String sku) {
        new TaskFunction(24, activity, this).invoke(sku);
    }
}
