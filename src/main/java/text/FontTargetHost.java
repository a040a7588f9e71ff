package text;

import appearance.ApplyFontCallback;

/** Holds the target an ApplyFontCallback applies its font to. */
public class FontTargetHost implements ApplyFontCallback.Host {
    public final FontTarget target;

    public FontTargetHost(FontTarget target) {
        this.target = target;
    }
}
