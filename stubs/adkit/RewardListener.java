// Stand-in for the ads SDK's callback for an earned reward.
package adkit;

import com.google.android.gms.internal.ads.I4_2;

public interface RewardListener {
    void onUserEarnedReward(I4_2 reward);
}
