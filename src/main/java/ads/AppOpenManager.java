package ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad: the cached ad, and whether one has been shown in this run.
 */
public final class AppOpenManager {
    public static AppOpenAd appOpenAd;
    public static boolean shown;

    private AppOpenManager() {
    }

    /**
     * Caches the loaded ad and shows it on the activity unless one was shown already.
     */
    public static final class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        private final Activity activity;

        public LoadCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            appOpenAd = ad;
            if (!shown) {
                shown = true;
                ad.show(activity);
            }
        }
    }
}
