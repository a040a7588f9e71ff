package res;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

/** Styled attributes, checked against the Material theme as Material's own views do. */
public final class StyledAttributes {
    private StyledAttributes() {
    }

    public static TypedArray obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes);
    }
}
