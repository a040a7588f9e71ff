/*
 * Adapts IronSource's rewarded-video callback to a Mobile Ads reward listener, so reward handling
 * written for Mobile Ads works with either network. Only the rewarded event is handled here.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Hands an IronSource rewarded video's reward on to a Mobile Ads reward listener.
 */
public final class IronSourceRewardedListener implements RewardedVideoListener {
    private final OnUserEarnedRewardListener listener;

    public IronSourceRewardedListener(OnUserEarnedRewardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRewardedVideoAdRewarded(final Placement placement) {
        // The RewardItem reads name and amount from the placement on each call rather than storing
        // them.
        listener.onUserEarnedReward(new RewardItem() {
            @Override
            public String getType() {
                return placement.getRewardName();
            }

            @Override
            public int getAmount() {
                return placement.getRewardAmount();
            }
        });
    }
}
