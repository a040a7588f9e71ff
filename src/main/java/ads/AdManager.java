package ads;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;

/**
 * Interstitials of the configured ad network.
 */
public final class AdManager {
    private AdManager() {
    }

    /**
     * Shows an interstitial: IronSource's when it is the network (a ready one is shown and the next
     * one loaded), else the stored Mobile Ads unit, loaded and shown; without a stored unit nothing.
     */
    public static void showAd(final Activity activity) {
        if ("IronSource".equals(AdsConfig.network)) {
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            }
            IronSource.loadInterstitial();
            return;
        }
        String adUnitId = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("AdmobManager.Keys.INTERSTITIAL", null);
        if (adUnitId != null) {
            InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    ad.show(activity);
                }
            });
        }
    }
}
