/*
 * Checks that rewards from both rewarded ad paths reach an OnUserEarnedRewardListener, which here
 * collects them in a list. The Admob path shows nothing until a rewarded-interstitial id is stored
 * in default shared preferences. The IronSource path must hand on its placement's reward once a
 * video is loaded and shown.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdsTest {
    private final List<RewardItem> rewards = new ArrayList<>();
    /**
     * Each earned reward is appended, so the list's size counts rewards.
     */
    private final OnUserEarnedRewardListener listener = rewards::add;

    @Test
    public void rewardedInterstitialHandsOnTheReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAdHelper.show(activity, listener);
        assertTrue("no stored unit, no reward", rewards.isEmpty());
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("AdmobManager.Keys.REWARD_INTERSTITIAL", "reward-1").apply();
        RewardedAdHelper.show(activity, listener);
        assertEquals(1, rewards.size());
    }

    @Test
    public void ironSourceRewardedVideoHandsOnItsPlacementReward() {
        // The listener is set before loading and showing; the assertions follow at once, so the
        // reward must arrive during showRewardedVideo.
        IronSource.setRewardedVideoListener(new IronSourceRewardedListener(listener));
        IronSource.loadRewardedVideo();
        IronSource.showRewardedVideo();
        assertEquals("reward", rewards.get(0).getType());
        assertEquals(1, rewards.get(0).getAmount());
    }
}
