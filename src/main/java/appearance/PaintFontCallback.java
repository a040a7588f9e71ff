/*
 * Wraps another FontCallback so that a retrieved typeface is applied to a TextPaint through the
 * TextAppearance before the wrapped callback hears of it.
 */
package appearance;

import android.graphics.Typeface;
import android.text.TextPaint;

import callbacks.FontCallback;

public class PaintFontCallback extends FontCallback {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final FontCallback callback;

    public PaintFontCallback(final TextAppearance appearance, final TextPaint paint, final FontCallback callback) {
        super(1);
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(final Typeface typeface, boolean isRequestFromLayoutInflator) {
        appearance.applyTypefaceToPaint(paint, typeface);
        callback.onFontRetrieved(typeface, isRequestFromLayoutInflator);
    }

    /**
     * A failure leaves the paint untouched, so it keeps whatever typeface was set on it before the
     * fetch, and the reason is passed on unchanged.
     */
    @Override
    public void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }
}
