/*
 * Immutable snapshot of the premium screen: whether the user is upgraded, the products and the
 * feature rows. It has value-based equals and hashCode so that two identical states compare equal.
 * copy$default builds a changed copy and takes the unchanged fields from an existing state.
 */
package premium;

import com.google.gson.internal.p_2;

import java.util.List;

public final class PremiumVipState {
    public final List features;
    public final List products;
    public final boolean upgraded;

    public PremiumVipState(boolean upgraded, List products, List features) {
        p_2.i(products, "products");
        p_2.i(features, "features");
        this.upgraded = upgraded;
        this.products = products;
        this.features = features;
    }

    /**
     * Each set mask bit keeps the current value instead of the argument: 1 for upgraded, 2 for
     * products, 4 for features. For example, mask 6 keeps both lists and applies the new upgraded
     * flag.
     */
    public static PremiumVipState copy$default(PremiumVipState state, boolean upgraded, List products, List features, int mask) {
        if ((mask & 1) != 0) {
            upgraded = state.upgraded;
        }
        if ((mask & 2) != 0) {
            products = state.products;
        }
        if ((mask & 4) != 0) {
            features = state.features;
        }
        state.getClass();
        p_2.i(products, "products");
        p_2.i(features, "features");
        return new PremiumVipState(upgraded, products, features);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumVipState)) {
            return false;
        }
        PremiumVipState premiumVipState = (PremiumVipState) obj;
        if (this.upgraded != premiumVipState.upgraded || !p_2.c(this.products, premiumVipState.products) || !p_2.c(this.features, premiumVipState.features)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false. For example, upgraded
        // with two empty lists (list hash 1 each) gives (1231*31+1)*31+1 = 1183023.
        return (((((this.upgraded ? 1231 : 1237) * 31) + this.products.hashCode()) * 31) + this.features.hashCode());
    }

    public String toString() {
        return "PremiumVipState(upgraded=" + this.upgraded + ", products=" + this.products + ", features=" + this.features + ")";
    }
}
