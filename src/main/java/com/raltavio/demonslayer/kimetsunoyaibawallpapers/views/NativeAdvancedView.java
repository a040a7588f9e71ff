package com.raltavio.demonslayer.kimetsunoyaibawallpapers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows a native ad.
 */
public class NativeAdvancedView extends FrameLayout {
    public NativeAdvancedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
