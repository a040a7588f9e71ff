/*
 * Checks the ad helpers under Robolectric: that AdManager.showAd uses the network named in
 * AdsConfig and the unit id stored in default shared preferences, that the app-open ad is cached
 * at start-up and shown once, and that a native ad view shows the loaded ad's headline or hides
 * itself on failure. Shown ads are counted through log entries under the Ads and IronSource tags.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.IronSource;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.views.NativeAdvancedView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Resets the static app-open state before each test, since static fields would otherwise
        // carry over between tests.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenManager.appOpenAd = null;
        AppOpenManager.shown = false;
    }

    /**
     * Log entries for a tag serve as the record of ads shown.
     */
    private int shown(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void showAdPicksTheNetwork() {
        AdsConfig.network = "Admob";
        AdManager.showAd(activity);
        // With the Admob network but no interstitial id stored, nothing may be logged.
        assertEquals("no stored unit, no ad", 0, shown("Ads"));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("AdmobManager.Keys.INTERSTITIAL", "inter-1").apply();
        AdManager.showAd(activity);
        // The message names the stored id, showing that the unit came from preferences.
        assertEquals("interstitial shown: inter-1", ShadowLog.getLogsForTag("Ads").get(0).msg);

        AdsConfig.network = "IronSource";
        // An interstitial is loaded first so IronSource has one ready; afterwards Ads still holds
        // its one Admob entry, IronSource gets one, and a new interstitial must be ready again.
        IronSource.loadInterstitial();
        AdManager.showAd(activity);
        assertEquals(1, shown("Ads"));
        assertEquals(1, shown("IronSource"));
        assertTrue("the next interstitial is loaded", IronSource.isInterstitialReady());
    }

    @Test
    public void appOpenAdIsCachedAtStartAndShownOnce() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("AdmobManager.Keys.APP_OPEN", "open-1").apply();
        MobileAds.initialize(activity, new AdmobInitListener(activity));
        // Initialization must leave an ad cached but not yet shown.
        assertTrue(AppOpenManager.appOpenAd != null && !AppOpenManager.shown);
        AppOpenAd.load(activity, "open-1", new AdRequest.Builder().build(), 1, new AppOpenManager.LoadCallback(activity));
        AppOpenAd.load(activity, "open-1", new AdRequest.Builder().build(), 1, new AppOpenManager.LoadCallback(activity));
        // After two loads the ad has been shown and Ads has exactly one entry, so a repeated load
        // shows no second ad.
        assertTrue(AppOpenManager.shown);
        assertEquals(1, shown("Ads"));
    }

    /**
     * Ties the handler that receives the native ad and the listener that hears failures to the
     * given view, then requests one ad.
     */
    private static void loadNativeAd(NativeAdvancedView view, String adUnitId) {
        new AdLoader.Builder(view.getContext(), adUnitId).forNativeAd(new NativeAdLoadHandler(view))
                .withAdListener(new NativeAdEventListener(view)).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build().loadAd(new AdRequest.Builder().build());
    }

    @Test
    public void nativeAdShowsItsHeadlineAndAFailureHidesTheView() {
        NativeAdvancedView view = new NativeAdvancedView(activity, null);
        loadNativeAd(view, "native-1");
        assertEquals(View.VISIBLE, view.getVisibility());
        // The view's first child must carry the loaded ad's headline.
        assertEquals("Sample ad", ((TextView) view.getChildAt(0)).getText().toString());

        NativeAdvancedView failing = new NativeAdvancedView(activity, null);
        loadNativeAd(failing, "");
        // The second view, loaded with the empty unit id, must end up GONE.
        assertEquals(View.GONE, failing.getVisibility());
    }
}
