/*
 * Passes an earned reward to holder.a of the given u1_2, wrapped in an EmojiPresenter built from
 * 17 and the reward.
 */
package ads;

import android.util.Log;

import androidx.appcompat.widget.u1_2;

import adkit.RewardListener;
import app.registry.EmojiPresenter;
import app.util.SharedUtils;

import com.google.android.gms.internal.ads.I4_2;

public final class UserEarnedRewardListener implements RewardListener {
    public final u1_2 holder;

    public UserEarnedRewardListener(u1_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onUserEarnedReward(I4_2 reward) {
        u1_2 holder = this.holder;
        // With no holder, the reward is dropped without a log line.
        if (holder != null) {
            Log.d("CustomAds", "onUserEarnedReward: ");
            ((SharedUtils) holder.a).onConsent(new EmojiPresenter(17, reward));
        }
    }
}
