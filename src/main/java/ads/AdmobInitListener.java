/*
 * Runs once the Mobile Ads SDK reports it is initialized. At that point it reads the app-open unit
 * id from default shared preferences and, if no ad is cached yet, loads one. The loaded ad is only
 * stored in AppOpenManager's static field.
 */
package ads;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Once Mobile Ads is started, loads the stored app-open unit into AppOpenManager's cache (shown later,
 * when the wallpaper list arrives).
 */
public final class AdmobInitListener implements OnInitializationCompleteListener {
    private final Activity activity;

    public AdmobInitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        String adUnitId = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("AdmobManager.Keys.APP_OPEN", null);
        // An ad already cached is kept, and a missing unit id means no request at all.
        if (adUnitId != null && AppOpenManager.appOpenAd == null) {
            AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    // The ad is only cached here; nothing is shown.
                    AppOpenManager.appOpenAd = ad;
                }
            });
        }
    }
}
