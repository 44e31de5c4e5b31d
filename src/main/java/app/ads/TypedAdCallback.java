/*
 * Reacts to ad events for one of three uses chosen by kind: 0 completes an InterstitialAdHolder
 * load and forwards to an optional listener, 1 opens a SettingsScreen on a SettingsFragment, and 2
 * navigates a StoreFragment to a StoreType. For kinds 1 and 2, both onUpdate and onResume open the
 * pending destination, and onStop passes the fragment's j() result to
 * AdAnalytics.handleAdDismissed.
 */
package app.ads;

import adcore.AdError;

import android.util.Log;

import app.list.ToolbarFragment;
import app.settings.SettingsFragment;
import app.settings.SettingsScreen;
import app.store.StoreFragment;
import app.store.StoreType;
import app.util.SharedUtils;

import interstitial.AdmobInterstitialAd;

import analytics.AdAnalytics;

import adrequest.LoadAdError;

public final class TypedAdCallback
        extends SharedUtils {
  public final int kind;
  public final Object target;
  public final Object payload;

  /**
   * Kind 1 needs target to be a SettingsFragment with a SettingsScreen payload, and kind 2 a
   * StoreFragment with a StoreType; the casts in the callbacks throw ClassCastException otherwise.
   */
  public TypedAdCallback(
      ToolbarFragment target,
      Enum payload,
      int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Stores the holder as payload and the listener as target, the reverse of the other
   * constructor's roles.
   */
  public TypedAdCallback(
      InterstitialAdHolder holder,
      SharedUtils listener) {
    this.kind = 0;
    this.payload = holder;
    this.target = listener;
  }


  @Override
  public final void onStop() {
    switch (this.kind) {
      case 1:
        AdAnalytics.handleAdDismissed(((SettingsFragment) this.target).j());
        return;
      case 2:
        AdAnalytics.handleAdDismissed(((StoreFragment) this.target).j());
        return;
      case 0:
      default:
        return;
    }
  }


  @Override
  public final void onEvent(
      LoadAdError error) {
    switch (this.kind) {
      case 0:
        InterstitialAdHolder holder = (InterstitialAdHolder) this.payload;
        // The holder is marked failed even when no listener was given.
        holder.status = AdState.AD_LOAD_FAIL;
        if (this.target != null) {
          ((SharedUtils) this.target).onEvent(error);
          return;
        }
        return;
        case 1:
        case 2:
      default:
        return;
    }
  }


  @Override
  public final void onUpdate(
      AdError error) {
    switch (this.kind) {
      case 1:
        ((SettingsFragment) this.target).
                openScreen((SettingsScreen) this.payload);
        return;
      case 2:
        ((StoreFragment) this.target).
                navigateTo((StoreType) this.payload);
        return;
      case 0:
      default:
        return;
    }
  }

  @Override
  public final void onAction(
      AdmobInterstitialAd interstitialAd) {
    switch (this.kind) {
      case 0:
        Log.d("ApInterstitialAd", "Admob onInterstitialLoad");
        InterstitialAdHolder state = (InterstitialAdHolder) payload;
        // A null ad is accepted, as InterstitialAdHolder.loadAd passes when loading is locked;
        // status still becomes AD_LOADED.
        state.ad = interstitialAd;
        state.status = AdState.AD_LOADED;
        return;
      default:
        return;
    }
  }


  @Override
  public final void onResume() {
    switch (this.kind) {
      case 1:
        ((SettingsFragment) this.target).
                openScreen((SettingsScreen) this.payload);
        return;
      case 2:
        ((StoreFragment) this.target).
                navigateTo((StoreType) this.payload);
        return;
      case 0:
      default:
        return;
    }
  }


  @Override
  public final void onAdClosed() {
    switch (this.kind) {
      case 0:
        if (this.target != null) {
          ((SharedUtils) this.target).onAdClosed();
          return;
        }
        return;
      default:
        return;
    }
  }
}
