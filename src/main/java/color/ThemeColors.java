package color;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Theme colours, through Material's MaterialColors. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour the view's theme gives attr; throws when the theme has none. */
    public static int resolve(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlayColor with its alpha scaled by alpha, drawn over backgroundColor. */
    public static int overlay(int backgroundColor, int overlayColor, float alpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, alpha);
    }
}
