/*
 * Drives the main activity and its wallpapers fragment against a local WallpaperServer.
 * AppRun.start launches the app, and AppRun.loaded waits until the list has arrived. The tests
 * check the placeholder grid and then the server's items with a full-row ad cell, the ad
 * configuration stored in default preferences and the ad SDKs being started, and the rating card's
 * rate and close buttons. Static ad state is reset before each test.
 */
package app.wallpaper2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.AppRun;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.MainActivity;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import adapters.PlaceholderAdapter;
import adapters.WallpaperAdapter;
import ads.AdsConfig;
import ads.AppOpenManager;
import app.model.ConnectResponse;
import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpapersFragmentTest {
    /**
     * AdsConfig and AppOpenManager keep static fields that outlive a test, so they are cleared to
     * stop one test's ads from reaching the next.
     */
    @Before
    public void noAdsYet() {
        AdsConfig.network = null;
        AppOpenManager.appOpenAd = null;
        AppOpenManager.shown = false;
    }

    @Test
    public void placeholdersThenTheServersWallpapersWithNativeAdCells() throws Exception {
        // The latch holds back the server's answer so the loading state can be checked; counting
        // it down releases the answer.
        WallpaperServer.gate = new CountDownLatch(1);
        MainActivity activity = AppRun.start();
        WallpapersFragment fragment = AppRun.fragment(activity, WallpapersFragment.class);
        RecyclerView grid = fragment.requireBinding().recyclerView;
        assertTrue(grid.getAdapter() instanceof PlaceholderAdapter);
        // While loading, the grid shows the default number of placeholders and the rating card is
        // hidden.
        assertEquals(PlaceholderAdapter.DEFAULT_COUNT, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.requireBinding().ratingAppBinding.ratingCard.getVisibility());

        WallpaperServer.gate.countDown();
        AppRun.loaded(activity);
        WallpaperAdapter adapter = (WallpaperAdapter) grid.getAdapter();
        // The adapter has one item more than the server sends. The item at position 9 spans the
        // whole row, and every other item spans one column.
        assertEquals(WallpaperServer.COUNT + 1, adapter.getItemCount());
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals(i == 9 ? layout.getSpanCount() : 1, layout.getSpanSizeLookup().getSpanSize(i));
        }
        assertEquals(View.VISIBLE, fragment.requireBinding().ratingAppBinding.ratingCard.getVisibility());
    }

    @Test
    public void adConfigIsStoredAndTheAdSdksStarted() throws Exception {
        MainActivity activity = AppRun.start();
        WallpapersFragment fragment = AppRun.loaded(activity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The network name, the five unit ids and the app key are all stored under their own
        // preference keys.
        assertEquals("Admob", AdsConfig.network);
        assertEquals("admob-banner", prefs.getString("AdmobManager.Keys.BANNER", null));
        assertEquals("admob-interstitial", prefs.getString("AdmobManager.Keys.INTERSTITIAL", null));
        assertEquals("admob-rewarded-interstitial", prefs.getString("AdmobManager.Keys.REWARD_INTERSTITIAL", null));
        assertEquals("admob-native", prefs.getString("AdmobManager.Keys.NATIVE_ADVANCED", null));
        assertEquals("admob-app-open", prefs.getString("AdmobManager.Keys.APP_OPEN", null));
        assertEquals("ironsource-app-key", prefs.getString("IronSourceManager.Keys.APP_KEY", null));
        assertTrue(ShadowLog.getLogsForTag("IronSource").stream()
                .anyMatch(l -> l.msg.equals("init: ironsource-app-key")));
        // Both rewarded video and interstitial report as ready once the SDK has started with the
        // stored key.
        assertTrue(IronSource.isRewardedVideoAvailable() && IronSource.isInterstitialReady());
        // Mobile Ads started cached the app-open ad, which the list's arrival showed.
        assertNotNull(AppOpenManager.appOpenAd);
        assertTrue(AppOpenManager.shown);

        // A config without ad sections keeps the stored ids and key.
        String bare = "{\"ad_network\":\"IronSource\"}";
        // The observer built with 0 takes a ConnectResponse. This one names only the network, so
        // the network changes while the stored ids and key stay as they were.
        new FragmentObserver(fragment, 0).onChanged(new Gson().fromJson(bare, ConnectResponse.class));
        assertEquals("IronSource", AdsConfig.network);
        assertEquals("admob-banner", prefs.getString("AdmobManager.Keys.BANNER", null));
        assertEquals("ironsource-app-key", prefs.getString("IronSourceManager.Keys.APP_KEY", null));
    }

    @Test
    public void ratingCardRatesOrCloses() throws Exception {
        MainActivity activity = AppRun.start();
        WallpapersFragment fragment = AppRun.loaded(activity);
        View card = fragment.requireBinding().ratingAppBinding.ratingCard;
        // Clicking rate opens a view intent for the app's store listing, stores the
        // rating-completed flag and hides the card.
        fragment.requireBinding().ratingAppBinding.rateButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                intent.getDataString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("SettingsManager.Settings.APP_RATING_COMPLETED", false));
        assertEquals(View.GONE, card.getVisibility());

        // Once rated, the card stays hidden after loading; close hides it without leaving the app.
        new FragmentObserver(fragment, 1).onChanged(false);
        assertEquals(View.GONE, card.getVisibility());
        card.setVisibility(View.VISIBLE);
        // Close hides the card and starts no activity.
        fragment.requireBinding().ratingAppBinding.closeButton.performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
