/*
 * Holds the attribute id arrays a text appearance style is read with: framework attributes first,
 * then the app's own fontFamily, fontVariationSettings and textAllCaps. A value's index in the
 * array is the index it is read back at, so reordering changes what each index means.
 */
package styles;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

/** Attribute arrays a text appearance is read with, in the index order TextAppearance reads. */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] TextAppearance = {
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
        android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor,
        android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily,
        android.R.attr.textFontWeight, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps
    };

    public static final int[] LetterSpacing = {android.R.attr.letterSpacing};
}
