/*
 * Builds one of two repositories on each get() call, chosen by the kind fixed at construction: 0
 * yields a BillingRepository and any other value a StickerRepository. Both branches read all six
 * providers once, in order, but give the same slot a different meaning. The providers passed in
 * must therefore match the kind, or the first mismatched cast throws.
 */
package app.emoji;

import android.content.Context;

import app.avatar.AvatarColorPalette;
import app.network.api.DownloadClient;
import network.RetrofitClient;
import app.util3.PhoneNumberMatcher;
import app.billing.BillingClient;
import billing.PurchaseManager;
import domain.DeviceInfo;
import factories.DelegateProvider;
import factories.ProvidingFactory;
import providers.ValueProvider;
import app.prefs.Preferences;
import sticker.RecentStickerManager;

/**
 * Creates the billing repository (kind 0) or the sticker repository (any other kind)
 * from the same six providers.
 */
public final class ProviderFactory implements ProvidingFactory {

    /**
     * Only 0 is tested, so for example kind 1 and kind -5 both build a StickerRepository.
     */
    public final int kind;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider fifthProvider;
    public final ValueProvider sixthProvider;

    public ProviderFactory(
            DelegateProvider firstProvider,
            DelegateProvider secondProvider,
            DelegateProvider thirdProvider,
            DelegateProvider fourthProvider,
            DelegateProvider fifthProvider,
            DelegateProvider sixthProvider,
            int kind
    ) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // In this branch the first provider must yield a BillingClient and the second a
                // Context, and the sixth supplies the DeviceInfo.
                BillingClient billingClient = (BillingClient) firstProvider.get();
                Context context = (Context) secondProvider.get();
                PurchaseManager purchaseManager = (PurchaseManager) thirdProvider.get();
                PhoneNumberMatcher phoneNumberMatcher = (PhoneNumberMatcher) fourthProvider.get();
                Preferences prefs = (Preferences) fifthProvider.get();
                DeviceInfo deviceInfo = (DeviceInfo) sixthProvider.get();
                return new BillingRepository(billingClient, context, purchaseManager, phoneNumberMatcher, prefs, deviceInfo);
            }
            default: {
                // Here the slots shift: the first provider is the Context, the second the
                // Preferences, and the fourth and fifth the two network clients. A provider set
                // built for kind 0 therefore fails at this first cast.
                Context context = (Context) firstProvider.get();
                Preferences prefs = (Preferences) secondProvider.get();
                AvatarColorPalette colors = (AvatarColorPalette) thirdProvider.get();
                RetrofitClient emojiService = (RetrofitClient) fourthProvider.get();
                DownloadClient downloadService = (DownloadClient) fifthProvider.get();
                RecentStickerManager recentStickerManager = (RecentStickerManager) sixthProvider.get();
                return new StickerRepository(context, prefs, colors, emojiService, downloadService, recentStickerManager);
            }
        }
    }
}
