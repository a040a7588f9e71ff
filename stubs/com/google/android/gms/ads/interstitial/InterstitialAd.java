// Stand-in for the Google Mobile Ads SDK (not served): an interstitial loads at once; showing it logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown: " + adUnitId);
    }
}
