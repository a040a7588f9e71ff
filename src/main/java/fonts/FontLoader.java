package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Loads font resources through androidx.core's ResourcesCompat. */
public final class FontLoader {
    private FontLoader() {
    }

    /** Told the loaded typeface, or the reason it failed. */
    public abstract static class ResultCallback extends ResourcesCompat.FontCallback {
        public abstract void onSuccess(Typeface typeface);

        public abstract void onFailed(int reason);

        @Override
        public final void onFontRetrieved(Typeface typeface) {
            onSuccess(typeface);
        }

        @Override
        public final void onFontRetrievalFailed(int reason) {
            onFailed(reason);
        }

        /** Reports a failure on the handler's thread (the main thread for null). */
        public final void notifyFailed(int reason, Handler handler) {
            callbackFailAsync(reason, handler);
        }
    }

    /** The font from the cache, else loaded synchronously (and cached). */
    public static Typeface getCachedTypeface(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * With isCachedOnly, the font only if it is already cached. Otherwise it is fetched and
     * reported to callback on the handler's thread; null is returned then. (value, style and
     * isRequestFromLayoutInflator are the library loader's; its public calls use their defaults.)
     */
    public static Typeface load(Context context, int id, TypedValue value, int style, ResultCallback callback,
            Handler handler, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        if (isCachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        ResourcesCompat.getFont(context, id, callback, handler);
        return null;
    }
}
