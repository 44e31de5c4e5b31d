/*
 * Base for ad holders: holderType is fixed once, while status starts at AD_INIT and moves as loads
 * proceed.
 */
package adbase;

import app.ads.AdState;

/**
 * Base of the ad holders: the load state of the ad a holder keeps, and the holder's type.
 */
public abstract class AdHolder {
    public final int holderType;
    public AdState status = AdState.AD_INIT;

    public AdHolder(int holderType) {
        this.holderType = holderType;
    }
}
