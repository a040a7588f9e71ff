/*
 * Forwards each loaded native ad to the view given at construction, for the view to display.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.views.NativeAdvancedView;

/**
 * Puts a loaded native ad in its view.
 */
public final class NativeAdLoadHandler implements NativeAd.OnNativeAdLoadedListener {
    private final NativeAdvancedView view;

    public NativeAdLoadHandler(NativeAdvancedView view) {
        this.view = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        view.setNativeAd(ad);
    }
}
