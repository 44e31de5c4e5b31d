/*
 * Immutable snapshot of the theme detail page: its sync status, whether the subscription is
 * upgraded, and the stored theme entity, which may be null. New states come from copy, which
 * overlays chosen fields from an old state through a bitmask. equals, hashCode and toString cover
 * all three fields.
 */
package app.theme;

import domain.SyncStatus;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;

public final class DetailThemeState {
  public final ThemeEntity themeEntity;

  public final boolean upgradedSubs;

  public final SyncStatus syncing;

  public DetailThemeState(SyncStatus syncState, boolean upgradedSubs, ThemeEntity themeEntity) {
    p_2.i(syncState, "syncing");
    this.syncing = syncState;
    this.upgradedSubs = upgradedSubs;
    this.themeEntity = themeEntity;
  }

  // Each set bit of mask takes that field from state instead of the argument.
  public static DetailThemeState copy(DetailThemeState state, SyncStatus syncing, boolean upgradedSubs, ThemeEntity themeEntity, int mask) {
    // Example: mask 5 (bits 1 and 4) keeps syncing and themeEntity from state and takes
    // upgradedSubs from the argument; mask 0 takes all three arguments.
    if ((mask & 1) != 0) {
      syncing = state.syncing;
    }
    boolean newUpgradedSubs = (mask & 2) != 0 ? state.upgradedSubs : upgradedSubs;
    ThemeEntity newThemeEntity = (mask & 4) != 0 ? state.themeEntity : themeEntity;
    p_2.i(syncing, "syncing");
    return new DetailThemeState(syncing, newUpgradedSubs, newThemeEntity);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DetailThemeState)) {
      return false;
    }
    DetailThemeState detailThemeState = (DetailThemeState) obj;
    // All three fields must match for two states to be equal.
    if (!p_2.c(this.syncing, detailThemeState.syncing)) {
      return false;
    }
    if (this.upgradedSubs != detailThemeState.upgradedSubs) {
      return false;
    }
    if (!p_2.c(this.themeEntity, detailThemeState.themeEntity)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the result
    // matches hashing the boxed flag. A null themeEntity adds 0.
    int r0 = ((this.syncing.hashCode() * 31) + (this.upgradedSubs ? 1231 : 1237)) * 31;
    ThemeEntity themeEntity2 = this.themeEntity;
    return r0 + (themeEntity2 == null ? 0 : themeEntity2.hashCode());
  }

  @Override
  public String toString() {
    return "DetailThemeState(syncing=" + this.syncing + ", upgradedSubs=" + this.upgradedSubs + ", themeEntity=" + this.themeEntity + ')';
  }
}
