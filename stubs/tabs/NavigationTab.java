// Stands in for the fluid bottom navigation library's tab item (com.tenclouds.fluidbottomnavigation, not served).
package tabs;

import android.graphics.drawable.Drawable;

public final class NavigationTab {
    public final String title;
    public final Drawable drawable;

    public NavigationTab(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }
}
