/*
 * Resolves color state lists and drawables from styled attribute arrays, and reports whether the
 * configured font scale counts as large. Each getter tries AppCompatResources on the attribute's
 * resource id first and only falls back to the array's own getter when that gives nothing.
 */
package appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public class AttrUtils {
    /**
     * The fallback covers three cases: no value at the index, a resource id of 0, or a null
     * AppCompatResources result. For example, an inline color literal has resource id 0, so it is
     * read straight from the array.
     */
    public static ColorStateList getColorStateListFromTint(Context context, TintTypedArray tintTypedArray, int index) {
        if (tintTypedArray.hasValue(index)) {
            int resId = tintTypedArray.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList cl = AppCompatResources.getColorStateList(context, resId);
                if (cl != null) {
                    return cl;
                }
            }
        }

        return tintTypedArray.getColorStateList(index);
    }
    /**
     * Same resolution order as the TintTypedArray variant, but for a plain TypedArray.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            final int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                final ColorStateList cl = AppCompatResources.getColorStateList(context, resId);
                if (cl != null) {
                    return cl;
                }
            }
        }
        return a.getColorStateList(index);
    }
    /**
     * Drawables follow the same order: AppCompatResources by resource id first, then the array's
     * own drawable lookup.
     */
    public static Drawable getDrawable(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            final int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(index);
    }
    /**
     * Compares the configured fontScale with a fixed threshold. For example, a scale of 1.15 is
     * below both thresholds, while 1.5 counts as large but not extra large.
     */
    static public boolean isLargeText(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.fontScale >= 1.3f;
    }

    static public boolean isExtraLargeText(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.fontScale >= 2.0f;
    }
}
