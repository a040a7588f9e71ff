package callbacks;

import android.graphics.Typeface;

/** Told when a text appearance's font is ready, or that it could not be loaded. */
public abstract class FontCallback {
    /** Which kind of callback this is (the subclasses pass 1). */
    public final int kind;

    public FontCallback(int kind) {
        this.kind = kind;
    }

    /** fontResolvedSynchronously: the font was at hand, no fetch was waited for. */
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
