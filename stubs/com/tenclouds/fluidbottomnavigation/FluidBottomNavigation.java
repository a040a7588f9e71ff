// Stands in for the fluid bottom navigation view (com.tenclouds.fluidbottomnavigation, not served):
// one button a tab, a tap reports its index.
package com.tenclouds.fluidbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

import tablisteners.TabSelectedListener;
import tabs.NavigationTab;

public class FluidBottomNavigation extends LinearLayout {
    private TabSelectedListener listener;

    public FluidBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<NavigationTab> items) {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            Button button = new Button(getContext());
            button.setText(items.get(i).title);
            button.setCompoundDrawablesWithIntrinsicBounds(null, items.get(i).drawable, null, null);
            // Each tap only reports its index to the listener, with no fluid animation and no
            // highlight of the chosen tab as the real library view gives.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTabSelected(index);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }
}
