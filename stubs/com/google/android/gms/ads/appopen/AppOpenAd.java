// Stand-in for the Google Mobile Ads SDK (not served): an app-open ad loads at once; showing it logs.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public final class AppOpenAd {
    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        callback.onAdLoaded(new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.i("Ads", "app open ad shown: " + adUnitId);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
