package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Colour lists and drawables by resource id, from AppCompat's cache. */
public final class ResourceCache {
    private ResourceCache() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
