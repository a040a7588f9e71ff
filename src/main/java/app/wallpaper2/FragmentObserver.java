/*
 * Reacts to three LiveData streams of WallpapersFragment through one Observer class whose kind
 * field picks the branch. Kind 0 stores ad unit IDs and an IronSource app key from a
 * ConnectResponse in default SharedPreferences, sets AdsConfig.network, and starts the Google
 * Mobile Ads and IronSource SDKs. Kind 1 swaps the grid between placeholder and wallpaper adapters
 * and toggles the rating card. Any other kind fills the wallpaper adapter and may show or load an
 * app-open ad, using the network name and app-open ID that kind 0 writes.
 */
package app.wallpaper2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapters.WallpaperAdapter;

import ads.AdmobInitListener;
import ads.AdsConfig;
import ads.AppOpenManager;

import app.model.AdmobIds;
import app.model.ConnectResponse;
import app.model.IronSourceConfig;

import app.wallpaper.PrefsHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.mediationsdk.IronSource;

import java.util.List;

// kind: 0 = ad configuration, 1 = loading state, 2 = wallpaper list
public final class FragmentObserver implements Observer {

    /**
     * Only 0 and 1 have their own branch; every other value falls to the list case, so the
     * fragment's 2 is one of many values that would work.
     */
    public final int kind;

    public final WallpapersFragment fragment;

    public FragmentObserver(WallpapersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each cast assumes the LiveData this observer was registered on carries that branch's
        // type; a mismatched pairing throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ConnectResponse connectResponse = (ConnectResponse) obj;
                FragmentActivity activity = fragment.requireActivity();
                AdmobIds admob = connectResponse.getAdmob();
                IronSourceConfig ironSource = connectResponse.getIronSource();
                // Set before the null checks, so a response without AdMob IDs still updates the
                // network; a null network makes the list branch skip the app-open ad entirely.
                AdsConfig.network = connectResponse.getAdNetwork();
                // When admob is null, IDs saved from an earlier response stay in preferences
                // untouched.
                if (admob != null) {
                    PrefsHelper.putPref(activity, "AdmobManager.Keys.BANNER", admob.getBannerId());
                    PrefsHelper.putPref(activity, "AdmobManager.Keys.INTERSTITIAL", admob.getInterstitialId());
                    PrefsHelper.putPref(activity, "AdmobManager.Keys.REWARD_INTERSTITIAL", admob.getRewardedInterstitialId());
                    PrefsHelper.putPref(activity, "AdmobManager.Keys.NATIVE_ADVANCED", admob.getNativeAdId());
                    PrefsHelper.putPref(activity, "AdmobManager.Keys.APP_OPEN", admob.getAppOpenId());
                }
                // Runs whether or not this response carried AdMob IDs.
                MobileAds.initialize(activity, new AdmobInitListener(activity));
                if (ironSource != null) {
                    String appKey = ironSource.getAppKey();
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    editor.putString("IronSourceManager.Keys.APP_KEY", appKey);
                    editor.apply();
                }
                // Read back from preferences rather than using appKey directly, so a key stored by
                // an earlier response still starts IronSource when this one has no IronSource
                // block.
                String savedAppKey = PreferenceManager.getDefaultSharedPreferences(activity)
                        .getString("IronSourceManager.Keys.APP_KEY", null);
                if (savedAppKey != null) {
                    IronSource.init(activity, savedAppKey);
                    IronSource.loadRewardedVideo();
                    IronSource.loadInterstitial();
                }
                return;
            }
            case 1: {
                // Unboxing a null value here would throw NullPointerException.
                boolean loading = (Boolean) obj;
                RecyclerView recyclerView;
                RecyclerView.Adapter<?> adapter;
                // While loading, the placeholder adapter fills the grid and the rating card is
                // hidden.
                if (loading) {
                    fragment.requireBinding().ratingAppBinding.ratingCard.setVisibility(View.GONE);
                    recyclerView = fragment.requireBinding().recyclerView;
                    adapter = fragment.placeholderAdapter;
                } else {
                    // After loading, the card is shown until the rating is
                    // marked completed.
                    boolean ratingCompleted = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                            .getBoolean("SettingsManager.Settings.APP_RATING_COMPLETED", false);
                    fragment.requireBinding().ratingAppBinding.ratingCard.setVisibility(ratingCompleted ? View.GONE : View.VISIBLE);
                    recyclerView = fragment.requireBinding().recyclerView;
                    adapter = fragment.wallpaperAdapter;
                }
                // One RecyclerView holds either adapter; setting a new one replaces the grid
                // contents rather than adding to them.
                recyclerView.setAdapter(adapter);
                return;
            }
            default: {
                List list = (List) obj;
                WallpaperAdapter wallpaperAdapter = fragment.wallpaperAdapter;
                wallpaperAdapter.setItems(list, 9);
                FragmentActivity activity = fragment.requireActivity();
                String network = AdsConfig.network;
                // Example: network "Admob", shown false and an ad already cached, so it is shown
                // and marked; with no cached ad, a load starts from the stored ID and this branch
                // leaves shown false for a later list update.
                if (network != null && network.equals("Admob") && !AppOpenManager.shown) {
                    AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
                    if (appOpenAd != null) {
                        // Marked before show, so any later list update in this process skips the
                        // app-open ad.
                        AppOpenManager.shown = true;
                        appOpenAd.show(activity);
                    } else {
                        String adUnitId = PreferenceManager.getDefaultSharedPreferences(activity)
                                .getString("AdmobManager.Keys.APP_OPEN", null);
                        // With no stored app-open ID, nothing is shown or loaded.
                        if (adUnitId != null) {
                            AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), 1,
                                    new AppOpenManager.LoadCallback(activity));
                        }
                    }
                }
                return;
            }
        }
    }

}
