package ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.views.NativeAdvancedView;

/**
 * Hides the native ad's view when the ad fails to load.
 */
public final class NativeAdEventListener extends AdListener {
    private final NativeAdvancedView view;

    public NativeAdEventListener(NativeAdvancedView view) {
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        view.setVisibility(View.GONE);
    }
}
