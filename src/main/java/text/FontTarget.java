package text;

import android.graphics.Typeface;
import android.widget.TextView;

import appearance.ApplyFontCallback;

/** A text view whose typeface arrives through an ApplyFontCallback. */
public class FontTarget {
    public final TextView view;
    /** The callback still awaited; a result applied through it marks it done. */
    public ApplyFontCallback pendingCallback;
    public Typeface typeface;

    public FontTarget(TextView view) {
        this.view = view;
    }

    /** Shows the current typeface. */
    public void refresh() {
        view.setTypeface(typeface);
    }
}
