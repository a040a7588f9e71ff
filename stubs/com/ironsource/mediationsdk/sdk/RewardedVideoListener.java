// Stand-in for the IronSource mediation SDK (not served): told when a rewarded video grants its reward.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded(Placement placement);
}
