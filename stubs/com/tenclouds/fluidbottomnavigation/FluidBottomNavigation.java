// Stand-in for the fluid bottom navigation view (com.tenclouds.fluidbottomnavigation, not served): the view of fragment_home.
package com.tenclouds.fluidbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FluidBottomNavigation extends LinearLayout {
    public FluidBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
