/*
 * Reads a text appearance style into fields once, then applies its typeface, size, letter spacing,
 * color and shadow to a TextPaint. A font resource arrives in one of two ways: synchronously when
 * isFontAvailable finds it, or asynchronously through fetchFont, whose result PaintFontCallback
 * applies to the paint. Until a font arrives, resolveTypeface supplies a fallback built from the
 * family name or family number with the requested style. fontLoaded and typeface are shared state:
 * once fontLoaded is true, later loads and fetches reuse the stored typeface instead of asking the
 * loader again.
 */
package appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.provider.FontsContractCompat;

import callbacks.FontCallback;

import fonts.FontLoader;

import styles.Styleable;

public class TextAppearance {
    private static final String TAG = "TextAppearance";
    /**
     * Set once a load attempt has finished, whether it succeeded or failed. From then on
     * loadTypeface returns the stored typeface and fetchFont answers immediately.
     */
    public boolean fontLoaded;

    public float textSize;

    public final int fontId;
    public final int fontFamily;
    public final String fontFamilyName;
    public final int textStyle;

    /**
     * Holds the loaded font if there is one, otherwise the fallback built by resolveTypeface. A
     * successful asynchronous fetch overwrites it.
     */
    public Typeface typeface;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean letterSpacingSet;
    public final float letterSpacing;

    public ColorStateList textColor;

    public TextAppearance(Context context, int id) {
        fontLoaded = false;
        TypedArray ta = context.obtainStyledAttributes(id, Styleable.TextAppearance);

        textSize = ta.getDimension(0, 0);

        textColor = AttrUtils.getColorStateList(context, ta, 3);

        AttrUtils.getColorStateList(context, ta, 4);
        AttrUtils.getColorStateList(context, ta, 5);

        textStyle = ta.getInt(2, 0);

        // Defaults to 1 when the attribute is absent, which resolveTypeface maps to sans serif.
        int fontFamilyInt = ta.getInt(1, 1);
        fontFamily = fontFamilyInt;

        // Uses index 12 when it has a value and falls back to index 10 otherwise. The resource id
        // and the family name string are both read from that same index.
        int fontFamilyIndex = 12;
        if (!ta.hasValue(12)) {
            fontFamilyIndex = 10;
        }
        // A fontId of 0 means there is no font resource: isFontAvailable then returns false, and
        // fetchFont treats the font as already loaded.
        fontId = ta.getResourceId(fontFamilyIndex, 0);
        this.fontFamilyName = ta.getString(fontFamilyIndex);

        ta.getBoolean(14, false);

        shadowColor = AttrUtils.getColorStateList(context, ta, 6);

        shadowDx = ta.getFloat(7, 0);
        shadowDy = ta.getFloat(8, 0);
        shadowRadius = ta.getFloat(9, 0);

        ta.recycle();

        TypedArray ta2 = context.obtainStyledAttributes(id, Styleable.LetterSpacing);
        // Records whether the attribute exists at all, so applyTypefaceToPaint never applies the
        // default 0 to a paint whose style did not ask for it.
        letterSpacingSet = ta2.hasValue(0);
        letterSpacing = ta2.getFloat(0, 0.0f);
        ta2.recycle();
    }

    public final void resolveTypeface() {
        // Fills typeface only while it is still null, so an already loaded font is kept. A named
        // family is tried first, with the requested style.
        if (typeface == null && fontFamilyName != null) {
            typeface = Typeface.create(fontFamilyName, textStyle);
        }

        if (typeface == null) {
            // Maps 1 to sans serif, 2 to serif, 3 to monospace and any other value to the default
            // face. For example, fontFamily 2 with textStyle BOLD yields a bold serif face.
            switch (fontFamily) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public void applyFont(Context context, final TextPaint paint, final FontCallback callback) {
        // If the font loads right away, it is applied at once. Otherwise the paint gets the
        // fallback now and is updated again when the fetch calls back through PaintFontCallback.
        if (isFontAvailable(context)) {
            applyTypefaceToPaint(paint, loadTypeface(context));
        } else {
            resolveTypeface();
            applyTypefaceToPaint(paint, typeface);
            fetchFont(context, new PaintFontCallback(this, paint, callback));
        }
    }

    public void applyTypefaceToPaint(final TextPaint paint, final Typeface typeface) {
        paint.setTypeface(typeface);
        // fake holds the style bits that textStyle requests but the typeface lacks. For textStyle
        // BOLD_ITALIC (3) and a bold-only typeface (1), ~1 & 3 is 2, so italic is faked with a
        // -0.25 skew and bold is not.
        final int fake = ~typeface.getStyle()
                & textStyle;
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);

        paint.setTextSize(textSize);

        // Letter spacing
        if (letterSpacingSet) {
            paint.setLetterSpacing(letterSpacing);
        }
    }

    public Typeface loadTypeface(Context context) {
        // After the first attempt, the stored typeface is returned without calling the loader
        // again.
        if (fontLoaded) {
            return typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface typeface = FontLoader.getCachedTypeface(context, fontId);
                this.typeface = typeface;
                // A null result leaves typeface null, and resolveTypeface below then replaces it
                // with the fallback.
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException unsupportedOperationException) {
            } catch (Resources.NotFoundException resourcesNotFoundException) {
            } catch (Exception exception) {
                // Unsupported-operation and not-found errors are dropped silently and only other
                // exceptions are logged. In every case the code continues to the fallback below.
                Log.d(TAG, "Error loading font " + fontFamilyName, exception);
            }
        }
        resolveTypeface();
        // Set even after a failure, so a failed load is not retried by later calls.
        fontLoaded = true;
        return typeface;
    }

    public void updatePaint(Context context, TextPaint paint, FontCallback callback) {
        applyFont(context, paint, callback);

        ColorStateList color = textColor;

        // Picks the color for the paint's current drawable state, using the list's default when no
        // state matches. Black is used when no text color was given.
        int newColor = color != null ? color.getColorForState(paint.drawableState, color.getDefaultColor()) : Color.BLACK;
        paint.setColor(newColor);

        // A missing shadow color gives 0, a fully transparent color, so the radius and offsets
        // have no visible effect.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor != null ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor()) : 0);
    }

    /**
     * Returns true only when a font id is set, the context is not restricted and the loader
     * returns a typeface for that id.
     */
    public final boolean isFontAvailable(final Context context) {
        Typeface typeface = null;
        if (fontId != 0) {
            if (!context.isRestricted()) {
                typeface = FontLoader.load(context, fontId, new TypedValue(), 0, null, null, false, true);
            }
        }
        return typeface != null;
    }

    public void fetchFont(Context context, final FontCallback callback) {
        // Resolves whatever can be had synchronously first, so typeface holds the loaded font or
        // the fallback before either callback path runs.
        if (isFontAvailable(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }
        // Without a font resource there is nothing to fetch, so the fallback counts as the final
        // result.
        if (fontId == 0) {
            fontLoaded = true;
        }
        // An already loaded result is delivered synchronously with true as the second argument;
        // the asynchronous success path passes false.
        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            FontLoader.ResultCallback loaderCallback = new FontLoader.ResultCallback() {
                @Override
                public void onFailed(final int reason) {
                    fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public void onSuccess(final Typeface result) {
                    // The fetched font is recreated with textStyle before it is stored and
                    // reported.
                    typeface = Typeface.create(result, textStyle);
                    fontLoaded = true;
                    callback.onFontRetrieved(typeface, false);
                }
            };
            if (!context.isRestricted()) {
                FontLoader.load(context, fontId, new TypedValue(), 0, loaderCallback, null, false, false);
            } else {
                // A restricted context gets no load attempt. The failure is reported through the
                // loader callback with the security-violation reason.
                loaderCallback.notifyFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            }
        } catch (Resources.NotFoundException e) {
            // Each exception path also sets fontLoaded, so later fetches answer at once with the
            // stored typeface.
            fontLoaded = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamilyName, e);
            fontLoaded = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }
}
