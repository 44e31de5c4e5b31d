/*
 * Drives the store screen. The constructor pulls its dependencies from the application component
 * and builds a StorePresenter and the font list adapter. onCreateView binds the layout and wires
 * the buttons to StoreClickListener, and onViewCreated binds the presenter and subscribes the
 * action, suggestion and font streams. updateConnectionView switches between the store content and
 * a disconnected panel and, when online, loads fonts from cache or network. States come back
 * through onValueChanged, which refills the adapter, and runWithPurchase shows a loaded
 * interstitial before leaving, otherwise calling navigateTo at once; binding is null until
 * onCreateView has found every view.
 */
package app.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import ads.client.AdsHelper;

import app.ads.InterstitialAdHolder;
import app.ads.TypedAdCallback;
import app.callbacks.DispatchingAction;
import app.avatar.AvatarColorPalette;
import app.avatar.BillingManagerImpl;
import app.avatar.ColorsConstants;
import app.config.RemoteConfigManager;
import app.databinding.ThemeViewBinding;
import app.dispatch.TaskFunction;
import app.emoji.CacheObserver;
import app.emoji.FontRepository;
import app.emoji.ResultObserver;
import app.emoji.StickerRepository;
import app.functions.FunctionAdapter;
import app.inject.AppHolder;
import app.inject.ApplicationComponent;
import app.intents.DispatchConsumer;
import app.intents.DispatchFunction;
import app.intents.IntentLauncher;
import app.list.ToolbarFragment;
import app.main.BiFunctionAdapter;
import app.model.FontItem;
import app.prefs.Preferences;
import app.response.FontListResponse;
import app.response.SuggestListResponse;
import app.ui.handlers.UiStateHandler;
import views.ViewFinder;
import binding.BindingHolder;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.HVTextView;
import com.belmerel.emoji.sms.common.widget.loopviewpager.LoopViewPager;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;
import com.belmerel.emoji.sms.feature.store.emoji.EmojiStoreActivity;
import com.belmerel.emoji.sms.feature.store.mytheme.MyThemeActivity;
import com.belmerel.emoji.sms.feature.store.sticker.StickerStoreActivity;
import com.belmerel.emoji.sms.feature.store.theme.ThemeStoreActivity;
import com.rd.PageIndicatorView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.realm.F_2;
import io.realm.RealmQuery;

import java.util.concurrent.TimeUnit;

import ui.adapter.DownloadListAdapter;
import com.belmerel.emoji.sms.R;

public final class StoreFragment extends ToolbarFragment implements StoreView {
    /**
     * Receives StoreType values from StoreClickListener; onViewCreated pairs each with the
     * presenter's latest state through a BiFunctionAdapter wrapping ThemeStoreActionHandler.
     */
    public final PublishSubject actionSubject;
    /**
     * Each emission is mapped through ThemeLoadLambda in onViewCreated; the subscriber only wraps
     * NoOpCallback values, so its effect lies in that mapping.
     */
    public final PublishSubject fontSubject;
    public final AvatarColorPalette preferences;
    public final StorePresenter presenter;
    /**
     * Used for the connectivity check and the grid layout manager; a null value throws the same
     * way getAdapter does.
     */
    public final Context context;
    /**
     * Starts the store activities in navigateTo; read through getNavigator.
     */
    public final IntentLauncher navigator;
    /**
     * Created in the constructor, attached to recycler_fonts in onCreateView and given state.fonts
     * on every onValueChanged.
     */
    public final DownloadListAdapter adapter;
    /**
     * Null until onCreateView has located every required view; updateConnectionView and
     * StorePageChangeListener dereference it.
     */
    public ThemeViewBinding binding;
    /**
     * Read and cleared by navigateTo for SUGGEST_STORE, so each tag opens the emoji store once;
     * while it is null that action does nothing.
     */
    public String emojiTag;
    /**
     * Set by setupBilling to AdManager's shared holder; while it is null, runWithPurchase treats
     * the ad as not ready.
     */
    public InterstitialAdHolder interstitialHolder;
    public DownloadListAdapter fontAdapter;
    /** The suggestions banner (UiStateHandler 27 sets it when the suggestions arrive). */
    public storebanner.BannerAdapter bannerAdapter;

    public StoreFragment() {
        // Both subjects exist before any view callback, so listeners created in onCreateView can
        // publish to actionSubject straight away.
        PublishSubject createJS = PublishSubject.create();
        p_2.h(createJS, "create(...)");
        this.fontSubject = createJS;
        PublishSubject createJS2 = PublishSubject.create();
        p_2.h(createJS2, "create(...)");
        this.actionSubject = createJS2;
        // Every dependency comes from this component; the presenter gets the sticker repository as
        // its suggestion source and the font repository for font lists.
        ApplicationComponent component = p_2.v();
        this.context = (Context) component.contextProvider.get();
        this.navigator = (IntentLauncher) component.messageProvider.get();
        Preferences preferences2 = (Preferences) component.clientProvider.get();
        StickerRepository stickerRepository = (StickerRepository) component.stickerRepositoryProvider.get();
        AppHolder appHolder = component.app;
        appHolder.getClass();
        p_2.i(stickerRepository, "repository");
        BillingManagerImpl billingManager = component.getJobManager();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        FontRepository fontRepository = (FontRepository) component.fontRepositoryProvider.get();
        appHolder.getClass();
        p_2.i(fontRepository, "repository");
        this.presenter = new StorePresenter(preferences2, stickerRepository, billingManager, remoteConfigManager, fontRepository);
        this.preferences = (AvatarColorPalette) component.preferencesProvider.get();
        component.remoteConfigManagerProvider.get();
        // The adapter receives its own Context and AvatarColorPalette from the providers rather
        // than the context and preferences fields set above.
        Context adapterContext = (Context) component.contextProvider.get();
        AvatarColorPalette palette = (AvatarColorPalette) component.preferencesProvider.get();
        this.adapter = new DownloadListAdapter(adapterContext, palette);
    }

    /**
     * Clears the adapter's enabled flag and passes the presenter's currentPage to its e method;
     * any exception is printed and swallowed rather than thrown to the caller.
     */
    public final void reload() {
        try {
            getAdapter().enabled = false;
            getAdapter().e(getStateHolder().currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final DownloadListAdapter getAdapter() {
        DownloadListAdapter dAdapter = this.adapter;
        if (dAdapter != null) {
            return dAdapter;
        }
        // On a null field, p_2.R is called with the field's name and throw null then raises a
        // NullPointerException; getNavigator and getStateHolder repeat this pattern.
        p_2.R("adapter");
        throw null;
    }

    public final IntentLauncher getNavigator() {
        IntentLauncher navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        p_2.R("navigator");
        throw null;
    }

    /**
     * Overrides the base accessor; the methods here use it for currentPage, bindView, the
     * repositories and the disposables.
     */
    @Override
    public final StorePresenter getStateHolder() {
        StorePresenter storePresenter = this.presenter;
        if (storePresenter != null) {
            return storePresenter;
        }
        p_2.R("presenter");
        throw null;
    }

    /**
     * Needs binding to be set. onCreateView calls it right after building binding, and the retry
     * button calls it again through StoreClickListener index 0.
     */
    public final void updateConnectionView() {
        int color = ColorsConstants.DEFAULT_COLOR;
        Context context = this.context;
        if (context == null) {
            p_2.R("context");
            throw null;
        }
        // Connectivity is read once per call, so a later change takes effect only on the next
        // call.
        boolean isConnected = AdsHelper.isNetworkAvailable(context);
        ThemeViewBinding themeViewBinding = this.binding;
        p_2.f(themeViewBinding);
        LinearLayout linearLayout = (LinearLayout) ((BindingHolder) themeViewBinding.connectionLayout).linearDisconnect;
        p_2.h(linearLayout, "linearDisconnect");
        // The disconnect panel gets !isConnected here and the same value again in the branch
        // below; progressBar gets true on both paths.
        o1_2.n0(linearLayout, !isConnected);
        ThemeViewBinding themeViewBinding2 = this.binding;
        p_2.f(themeViewBinding2);
        ProgressBar progressBar = (ProgressBar) themeViewBinding2.progressBar;
        p_2.h(progressBar, "progressBar");
        o1_2.n0(progressBar, true);
        if (isConnected) {
            ThemeViewBinding themeViewBinding3 = this.binding;
            p_2.f(themeViewBinding3);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) themeViewBinding3.viewGroupStore;
            p_2.h(coordinatorLayout, "viewGroupStore");
            o1_2.n0(coordinatorLayout, true);
            ThemeViewBinding themeViewBinding4 = this.binding;
            p_2.f(themeViewBinding4);
            LinearLayout linearLayout2 = (LinearLayout) ((BindingHolder) themeViewBinding4.connectionLayout).linearDisconnect;
            p_2.h(linearLayout2, "linearDisconnect");
            o1_2.n0(linearLayout2, false);
            StorePresenter storePresenter = getStateHolder();
            // UiStateHandler 25 and TaskFunction 29 form the font callback. The network path hands
            // it to ResultObserver, and the cached path invokes it directly.
            UiStateHandler handler = new UiStateHandler(25, this);
            TaskFunction onFontsLoaded = new TaskFunction(29, storePresenter, handler);
            // The presenter stores this as a FontDataSource, so it is cast to FontRepository to
            // reach fontCache and retrofitClient.
            FontRepository fontRepository = (FontRepository) storePresenter.fontRepository;
            fontRepository.getClass();
            CompositeDisposable compositeDisposable = storePresenter.disposables;
            p_2.i(compositeDisposable, "compositeDisposable");
            // Fonts are cached under the key all; a miss goes to the network and a hit skips it.
            FontListResponse cachedFonts = (FontListResponse) fontRepository.fontCache.get("all");
            if (cachedFonts == null) {
                Single fontsSingle = fontRepository.retrofitClient.getService().fetchFonts();
                DispatchingAction lambdaConverter = new DispatchingAction(9, fontRepository);
                // The response is mapped through DispatchFunction 23 and must arrive within 15000
                // ms (15 seconds), or the Single fails with a TimeoutException. It is requested on
                // a new thread and delivered on the Android main thread.
                Single andThen = fontsSingle.map(new DispatchFunction(23, lambdaConverter)).timeout(15000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
                // The ResultObserver gets the presenter's CompositeDisposable and the same all
                // key; the marking loop below is not run on this path.
                andThen.subscribe(new ResultObserver(compositeDisposable, fontRepository, "all", onFontsLoaded, 1));
                return;
            }
            // Mark cached fonts that already exist in the local database as downloaded.
            int size = cachedFonts.getData().size();
            // Example: with three cached fonts of which one gets a non-null result from query.l(),
            // only that item's downloadAction becomes downloaded, and all three go to
            // onFontsLoaded. Each iteration calls F_2.W() and builds a fresh query.
            for (int index = 0; index < size; index++) {
                String str = ((FontItem) cachedFonts.getData().get(index)).getKeyFont();
                p_2.i(str, "key");
                F_2 realm = F_2.W();
                realm.N();
                RealmQuery query = realm.b0(FontBeanEntity.class);
                query.i("keyFont", str);
                FontBeanEntity fontEntity = (FontBeanEntity) query.l();
                if (fontEntity != null) {
                    FontItem fontItem = (FontItem) cachedFonts.getData().get(index);
                    fontItem.getClass();
                    fontItem.downloadAction = "downloaded";
                }
            }
            // Runs synchronously on the calling thread, unlike the network path, which delivers on
            // the main thread.
            onFontsLoaded.invoke(cachedFonts.getData());
            return;
        }
        // Offline: the store content gets false and the disconnect panel true, the reverse of the
        // online branch.
        ThemeViewBinding themeViewBinding5 = this.binding;
        p_2.f(themeViewBinding5);
        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) themeViewBinding5.viewGroupStore;
        p_2.h(coordinatorLayout2, "viewGroupStore");
        o1_2.n0(coordinatorLayout2, false);
        ThemeViewBinding themeViewBinding6 = this.binding;
        p_2.f(themeViewBinding6);
        LinearLayout linearLayout3 = (LinearLayout) ((BindingHolder) themeViewBinding6.connectionLayout).linearDisconnect;
        p_2.h(linearLayout3, "linearDisconnect");
        o1_2.n0(linearLayout3, true);
    }

    /**
     * Only prepares the interstitial ad. The first call takes AdManager's shared holder, starts
     * loadAd for the store ad unit tagged with this class name if no ad is loaded, and caches the
     * holder. Later calls return at once and start no new load.
     */
    public final void setupBilling() {
        if (this.interstitialHolder == null) {
            AdManager instance = AdManager.getInstance();
            // j() is called twice: once for loadAd's Activity and once for the Context used to
            // read the ad unit string.
            Activity activity = j();
            Context it = j();
            p_2.f(it);
            String string = it.getString(R.string.interstitial_store);
            String simpleName = StoreFragment.class.getSimpleName();
            InterstitialAdHolder service = instance.interstitialHolder;
            if (!service.isAdLoaded()) {
                service.loadAd(activity, string, simpleName, null);
            }
            this.interstitialHolder = service;
        }
    }

    /**
     * With no holder or no loaded ad, it calls setupBilling, which does nothing once a holder is
     * cached, and navigates at once, so a missing ad never blocks navigation. Otherwise it forces
     * the interstitial and leaves the action to TypedAdCallback, which receives this fragment and
     * the action.
     */
    public final void runWithPurchase(StoreType action) {
        p_2.i(action, "action");
        InterstitialAdHolder interstitialHolder2 = this.interstitialHolder;
        if (interstitialHolder2 == null || !interstitialHolder2.isAdLoaded()) {
            setupBilling();
            navigateTo(action);
            return;
        }
        AdManager instance = AdManager.getInstance();
        // forceShowInterstitial gets the Activity from j(), the cached holder and this class name
        // as its tag.
        Activity activity = j();
        p_2.f(activity);
        instance.forceShowInterstitial(activity, this.interstitialHolder, StoreFragment.class.getSimpleName(), new TypedAdCallback(this, action, 2));
    }

    /**
     * Switches on the ordinal, so reordering StoreType changes which activity each value opens.
     * Example: EMOJI_STORE, the value StoreClickListener index 1 publishes, has ordinal 2 and
     * opens EmojiStoreActivity with an empty key_tag_emoji extra. NONE, ordinal 5, falls to
     * default and does nothing.
     */
    public final void navigateTo(StoreType action) {
        p_2.i(action, "action");
        switch (action.ordinal()) {
            case 0:
                IntentLauncher navigator2 = getNavigator();
                Intent intent = new Intent(navigator2.context, ThemeStoreActivity.class);
                navigator2.startActivityWithFlags(intent);
                return;
            case 1:
                IntentLauncher navigator3 = getNavigator();
                Intent intent2 = new Intent(navigator3.context, MyThemeActivity.class);
                navigator3.startActivityWithFlags(intent2);
                return;
            case 3:
                IntentLauncher navigator4 = getNavigator();
                Intent intent3 = new Intent(navigator4.context, StickerStoreActivity.class);
                navigator4.startActivityWithFlags(intent3);
                return;
            case 4:
                // SUGGEST_STORE needs a tag, which is cleared after the activity starts, so a
                // repeat without a new tag is ignored.
                if (this.emojiTag != null) {
                    IntentLauncher navigator5 = getNavigator();
                    String str = this.emojiTag;
                    p_2.f(str);
                    Intent intent4 = new Intent(navigator5.context, EmojiStoreActivity.class);
                    intent4.putExtra("key_tag_emoji", str);
                    navigator5.startActivityWithFlags(intent4);
                    this.emojiTag = null;
                    return;
                }
                return;
            case 2:
                IntentLauncher navigator6 = getNavigator();
                Intent intent5 = new Intent(navigator6.context, EmojiStoreActivity.class);
                intent5.putExtra("key_tag_emoji", "");
                navigator6.startActivityWithFlags(intent5);
                return;
            default:
                return;
        }
    }

    /**
     * Receives presenter states as StoreState. Unless upgradedSubs is true it calls setupBilling
     * to ready an interstitial, and in every case it sets the adapter's items to state.fonts.
     * Example: a state with upgradedSubs true and five fonts loads no ad but still shows the five
     * fonts.
     */
    @Override
    public final void onValueChanged(Object state) {
        StoreState storeState = (StoreState) state;
        p_2.i(storeState, "state");
        if (!storeState.upgradedSubs) {
            setupBilling();
        }
        getAdapter().setItems(storeState.fonts);
    }

    @Override
    public final void onViewCreated(View view) {
        p_2.i(view, "view");
        StorePresenter j = getStateHolder();
        j.bindView(this);

        BiFunctionAdapter biFunctionAdapter = new BiFunctionAdapter(
                new ThemeStoreActionHandler(0, j, this), 17);
        // withLatestFrom drops any action published before stateSubject has emitted, and otherwise
        // pairs the action with the newest state. AutoDispose ends the subscription at the
        // matching lifecycle end event of this fragment.
        Observable observableCombineLatest = this.actionSubject.withLatestFrom(j.stateSubject, biFunctionAdapter);
        p_2.h(observableCombineLatest, "withLatestFrom(...)");
        Object actionProxy = observableCombineLatest.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        p_2.e(actionProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy observableSubscribeProxy = (ObservableSubscribeProxy) actionProxy;
        // Subscribed without callbacks, so the work happens inside the combiner.
        observableSubscribeProxy.subscribe();
        UiStateHandler suggestHandler = new UiStateHandler(27, this);

        // Cast for the same reason as the font repository, to reach packMap and retrofitClient.
        StickerRepository stickerRepository = (StickerRepository) j.suggestRepository;
        stickerRepository.getClass();
        CompositeDisposable disposable = j.disposables;
        p_2.i(disposable, "compositeDisposable");
        // Suggestions follow the same cache-or-network pattern as fonts, keyed suggest, with a
        // 15000 ms timeout; a cache hit calls the handler synchronously.
        SuggestListResponse cachedSuggest = (SuggestListResponse) stickerRepository.packMap.get("suggest");
        if (cachedSuggest == null) {
            Single suggestSingle = stickerRepository.retrofitClient.getService().fetchSuggestStoreSms();
            suggestSingle.timeout(15000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CacheObserver(disposable, stickerRepository, "suggest", suggestHandler, 1));
        } else {
            suggestHandler.invoke(cachedSuggest.getData());
        }
        ThemeLoadLambda cache = new ThemeLoadLambda(j, this);
        // FunctionAdapter 4 wraps ThemeLoadLambda, which is built with the presenter and this
        // fragment. Values go to a consumer wrapping NoOpCallback.UNIT_CALLBACK, and errors to one
        // wrapping NoOpCallback.ERROR_CALLBACK rather than the global RxJava handler.
        Observable observableMap = this.fontSubject.map(new FunctionAdapter(4, cache));
        p_2.h(observableMap, "map(...)");
        Object subscribe = observableMap.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        p_2.e(subscribe, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy observableSubscribeProxy2 = (ObservableSubscribeProxy) subscribe;
        NoOpCallback noOpCallback = NoOpCallback.UNIT_CALLBACK;
        DispatchConsumer onNextConsumer = new DispatchConsumer(3, noOpCallback);
        observableSubscribeProxy2.subscribe(onNextConsumer, new DispatchConsumer(4, NoOpCallback.ERROR_CALLBACK));
    }

    /**
     * Inflates fragment_store without attaching it, then looks up each required child in a fixed
     * order. id always holds the ID being looked up, so the first missing view ends the chain and
     * the exception names it. Example: if img_sticker is absent, the NullPointerException reads
     * Missing required view with ID: followed by the resource name of img_sticker.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        p_2.i(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_store, container, false);
        int id = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(R.id.app_bar, inflate);
        if (appBar != null) {
            id = R.id.img_emoji;
            ImageView viewB = (ImageView) ViewFinder.findChildViewById(R.id.img_emoji, inflate);
            if (viewB != null) {
                id = R.id.img_my_theme;
                ImageView viewC = (ImageView) ViewFinder.findChildViewById(R.id.img_my_theme, inflate);
                if (viewC != null) {
                    id = R.id.img_sticker;
                    ImageView iV3 = (ImageView) ViewFinder.findChildViewById(R.id.img_sticker, inflate);
                    if (iV3 != null) {
                        id = R.id.img_store;
                        ImageView searchEdit = (ImageView) ViewFinder.findChildViewById(R.id.img_store, inflate);
                        if (searchEdit != null) {
                            id = R.id.layout_disconnect;
                            View connectionView = ViewFinder.findChildViewById(R.id.layout_disconnect, inflate);
                            if (connectionView != null) {
                                // The disconnect layout is wrapped as a BindingHolder;
                                // updateConnectionView reads its linearDisconnect and the retry
                                // button uses its retryText.
                                BindingHolder connection = BindingHolder.bind(connectionView);
                                id = R.id.linear_data;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.linear_data, inflate);
                                if (linearLayout != null) {
                                    id = R.id.page_indicator;
                                    PageIndicatorView indicatorView = (PageIndicatorView) ViewFinder.findChildViewById(R.id.page_indicator, inflate);
                                    if (indicatorView != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar layoutConnection = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_bar, inflate);
                                        if (layoutConnection != null) {
                                            id = R.id.recycler_fonts;
                                            RecyclerView linearConnection = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_fonts, inflate);
                                            if (linearConnection != null) {
                                                id = R.id.title;
                                                HVTextView buyPack = (HVTextView) ViewFinder.findChildViewById(R.id.title, inflate);
                                                if (buyPack != null) {
                                                    id = R.id.title_sticker;
                                                    HVTextView buySticker = (HVTextView) ViewFinder.findChildViewById(R.id.title_sticker, inflate);
                                                    if (buySticker != null) {
                                                        id = R.id.title_theme;
                                                        HVTextView buyPuv = (HVTextView) ViewFinder.findChildViewById(R.id.title_theme, inflate);
                                                        if (buyPuv != null) {
                                                            id = R.id.tv_header;
                                                            HVTextView headerTv = (HVTextView) ViewFinder.findChildViewById(R.id.tv_header, inflate);
                                                            if (headerTv != null) {
                                                                id = R.id.tv_store_packs;
                                                                HVTextView titleListPackStore = (HVTextView) ViewFinder.findChildViewById(R.id.tv_store_packs, inflate);
                                                                if (titleListPackStore != null) {
                                                                    id = R.id.tv_store_search;
                                                                    HVTextView titleSearchStore = (HVTextView) ViewFinder.findChildViewById(R.id.tv_store_search, inflate);
                                                                    if (titleSearchStore != null) {
                                                                        id = R.id.view_emoji;
                                                                        View viewGet = ViewFinder.findChildViewById(R.id.view_emoji, inflate);
                                                                        if (viewGet != null) {
                                                                            id = R.id.view_group_store;
                                                                            CoordinatorLayout viewGroupStore = (CoordinatorLayout) ViewFinder.findChildViewById(R.id.view_group_store, inflate);
                                                                            if (viewGroupStore != null) {
                                                                                id = R.id.view_slide;
                                                                                LoopViewPager viewPager = (LoopViewPager) ViewFinder.findChildViewById(R.id.view_slide, inflate);
                                                                                if (viewPager != null) {
                                                                                    id = R.id.view_sticker;
                                                                                    View extraView1 = ViewFinder.findChildViewById(R.id.view_sticker, inflate);
                                                                                    if (extraView1 != null) {
                                                                                        id = R.id.view_theme;
                                                                                        View extraView2 = ViewFinder.findChildViewById(R.id.view_theme, inflate);
                                                                                        if (extraView2 != null) {
                                                                                            FrameLayout frameLayout = (FrameLayout) inflate;
                                                                                            // The root and the twenty-one views found above go
                                                                                            // into the binding; from here on binding is
                                                                                            // non-null.
                                                                                            this.binding = new ThemeViewBinding(frameLayout, appBar, viewB, viewC, iV3, searchEdit, connection, linearLayout, indicatorView, layoutConnection, linearConnection, buyPack, buySticker, buyPuv, headerTv, titleListPackStore, titleSearchStore, viewGet, viewGroupStore, viewPager, extraView1, extraView2);
                                                                                            linearConnection.setAdapter(getAdapter());
                                                                                            ThemeViewBinding mBinding = this.binding;
                                                                                            p_2.f(mBinding);
                                                                                            RecyclerView viewColor = (RecyclerView) mBinding.recyclerView;
                                                                                            Context context = this.context;
                                                                                            if (context == null) {
                                                                                                p_2.R("context");
                                                                                                throw null;
                                                                                            }
                                                                                            // The binding's recyclerView gets a two-column grid
                                                                                            // and a fixed size.
                                                                                            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                                                                                            viewColor.setLayoutManager(layoutManager);
                                                                                            ThemeViewBinding themeViewBinding = this.binding;
                                                                                            p_2.f(themeViewBinding);
                                                                                            ((RecyclerView) themeViewBinding.recyclerView).setHasFixedSize(true);
                                                                                            // Called only now, because it dereferences binding.
                                                                                            updateConnectionView();
                                                                                            Log.e("dev", "vao store");
                                                                                            getAdapter().listener = new StoreAdapterCallback(this);
                                                                                            // Listener indices: 0 on retry rechecks the
                                                                                            // connection, and 1 emoji, 2 sticker and 3 theme
                                                                                            // publish their StoreType. Index 4 on the my-theme
                                                                                            // image falls to StoreClickListener's default and
                                                                                            // publishes MY_THEME_STORE.
                                                                                            ThemeViewBinding mBinding2 = this.binding;
                                                                                            p_2.f(mBinding2);
                                                                                            ((HVTextView) ((BindingHolder) mBinding2.connectionLayout).retryText).setOnClickListener(new StoreClickListener(this, 0));
                                                                                            ThemeViewBinding themeViewBinding2 = this.binding;
                                                                                            p_2.f(themeViewBinding2);
                                                                                            ((View) themeViewBinding2.emojiStoreButton).setOnClickListener(new StoreClickListener(this, 1));
                                                                                            ThemeViewBinding mBinding3 = this.binding;
                                                                                            p_2.f(mBinding3);
                                                                                            ((View) mBinding3.stickerStoreButton).setOnClickListener(new StoreClickListener(this, 2));
                                                                                            ThemeViewBinding binding = this.binding;
                                                                                            p_2.f(binding);
                                                                                            ((View) binding.themeStoreButton).setOnClickListener(new StoreClickListener(this, 3));
                                                                                            ThemeViewBinding themeViewBinding3 = this.binding;
                                                                                            p_2.f(themeViewBinding3);
                                                                                            ((ImageView) themeViewBinding3.myThemeButton).setOnClickListener(new StoreClickListener(this, 4));
                                                                                            p_2.h(frameLayout, "also(...)");
                                                                                            return frameLayout;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still names that view's resource.
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(strConcat);
    }

}
