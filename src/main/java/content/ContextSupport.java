package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextSupport {
    public static final class DrawableAccess {
        /**
         * The drawable of the resource id, styled for the context's theme.
         */
        public static Drawable load(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
