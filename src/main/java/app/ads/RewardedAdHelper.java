package app.ads;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Mobile Ads' rewarded interstitial.
 */
public final class RewardedAdHelper {
    private RewardedAdHelper() {
    }

    /**
     * Loads the stored rewarded interstitial unit and shows it; its reward goes to the listener.
     * Without a stored unit nothing is shown and no reward is granted.
     */
    public static void show(final Activity activity, final OnUserEarnedRewardListener listener) {
        String adUnitId = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("AdmobManager.Keys.REWARD_INTERSTITIAL", null);
        if (adUnitId != null) {
            RewardedInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                    new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedInterstitialAd ad) {
                            ad.show(activity, listener);
                        }
                    });
        }
    }
}
