/*
 * A frame that shows a native ad's headline in a text view it adds on first use, then makes itself
 * visible.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad.
 */
public class NativeAdvancedView extends FrameLayout {
    private TextView headlineView;

    public NativeAdvancedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the ad's headline and makes this view visible.
     */
    public void setNativeAd(NativeAd ad) {
        // The headline view is created on first use and reused after that, so repeated calls
        // replace the text rather than adding more views.
        if (headlineView == null) {
            headlineView = new TextView(getContext());
            addView(headlineView);
        }
        headlineView.setText(ad.getHeadline());
        setVisibility(VISIBLE);
    }
}
