/*
 * Checks how TextAppearance reads a text style into a TextPaint. Size, colour, letter spacing and
 * shadow are set at once. The font arrives one of two ways: synchronously, from a family name or
 * the cache, or later, through a FontCallback posted to the main looper. A Recorder callback keeps
 * what each call reports, plus the paint's typeface at that moment, so the tests can check that
 * the paint was updated before the callback ran. The last test drives ApplyFontCallback against
 * one FontTarget to show which of two callbacks may change the view's font.
 */
package appearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.widget.TextView;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import callbacks.FontCallback;
import text.FontTarget;
import text.FontTargetHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TextPaint paint = new TextPaint();
    private final Recorder recorder = new Recorder();

    /** Keeps what it is told, and the paint's typeface at that moment. */
    private final class Recorder extends FontCallback {
        /**
         * Null until a font is delivered; tests use this to tell "not called yet" from "called".
         */
        Typeface typeface;
        Typeface paintTypeface;
        /**
         * A Boolean rather than a boolean, so an unset value stays distinguishable from false.
         */
        Boolean synchronous;
        /**
         * Stays 0 unless a failure is reported; the restricted-context test expects -4 here.
         */
        int reason;

        Recorder() {
            super(1);
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            this.typeface = typeface;
            synchronous = fontResolvedSynchronously;
            // Reading the paint inside the callback lets the test prove the delivered font was
            // already on the paint when the callback fired.
            paintTypeface = paint.getTypeface();
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            this.reason = reason;
        }
    }

    @Test
    public void readsStyleAndAppliesFontLaterThenAtOnce() {
        // First build with this style: the font is not cached yet, so updatePaint puts the
        // fallback typeface on the paint and loads the font asynchronously.
        TextAppearance appearance = new TextAppearance(activity, R.style.TextAppearance_Placeholder);
        appearance.updatePaint(activity, paint, recorder);
        // These expected values are the attributes of the placeholder style: 18 px size, an opaque
        // colour, 0.1 em spacing and a 3 px half-transparent black shadow.
        assertEquals(18f, paint.getTextSize(), 0);
        assertEquals(0xff336699, paint.getColor());
        assertEquals(0.1f, paint.getLetterSpacing(), 1e-6);
        assertEquals(3f, shadowOf(paint).getShadowRadius(), 0);
        assertEquals(0x80000000, shadowOf(paint).getShadowColor());
        // Not cached yet: the fallback now, the font through the callback.
        assertFalse(appearance.fontLoaded);
        assertSame(appearance.typeface, paint.getTypeface());
        assertNull(recorder.typeface);
        // Only idling the main looper delivers the posted font; the recorder saw nothing before
        // this.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recorder.synchronous);
        // The same instance here means the paint already held the delivered font when the recorder
        // ran.
        assertSame(recorder.typeface, recorder.paintTypeface);
        assertEquals(Typeface.BOLD_ITALIC, recorder.typeface.getStyle());

        // Cached now: applied at once, no callback.
        TextAppearance cached = new TextAppearance(activity, R.style.TextAppearance_Placeholder);
        // A fresh recorder, so a null typeface below proves this second appearance never invoked
        // its callback.
        Recorder second = new Recorder();
        // Same style again: the font is now cached, so updatePaint sets it directly and marks
        // fontLoaded.
        cached.updatePaint(activity, paint, second);
        assertTrue(cached.fontLoaded);
        assertSame(cached.typeface, paint.getTypeface());
        assertNull(second.typeface);
        // No skew, because the cached typeface is already bold italic and nothing needs faking.
        assertEquals(0f, paint.getTextSkewX(), 0);

        // Style bits the typeface lacks are faked (Robolectric's paint keeps the skew, not fake bold).
        cached.applyTypefaceToPaint(paint, Typeface.DEFAULT);
        // Typeface.DEFAULT lacks italic, so italic is faked with a skew of -0.25.
        assertEquals(-0.25f, paint.getTextSkewX(), 0);
    }

    @Test
    public void familyNameReportsAtOnceAndRestrictedContextFails() {
        // The button appearance names a font family instead of a font resource, so the font
        // resolves and reports synchronously.
        TextAppearance named = new TextAppearance(activity, R.style.TextAppearance_MaterialComponents_Button);
        named.updatePaint(activity, paint, recorder);
        assertEquals("sans-serif-medium", named.fontFamilyName);
        assertTrue(recorder.synchronous);
        assertSame(named.typeface, paint.getTypeface());

        // A context that reports itself restricted; loading the font resource through it fails.
        Context restricted = new ContextWrapper(activity) {
            @Override
            public boolean isRestricted() {
                return true;
            }
        };
        TextAppearance appearance = new TextAppearance(restricted, R.style.TextAppearance_Placeholder);
        appearance.updatePaint(restricted, paint, recorder);
        assertSame(appearance.typeface, paint.getTypeface());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the failure reason -4 reaches the callback; fontLoaded still ends true and
        // the fallback stays on the paint.
        assertEquals(-4, recorder.reason);
        assertTrue(appearance.fontLoaded);
    }

    @Test
    public void applyFontCallbackAppliesOnceAndCancelsThePendingOne() {
        TextView view = new TextView(activity);
        FontTarget target = new FontTarget(view);
        // Two callbacks wrap the same target; the target's pendingCallback field decides which one
        // may act.
        ApplyFontCallback earlier = new ApplyFontCallback(new FontTargetHost(target), Typeface.SERIF);
        ApplyFontCallback later = new ApplyFontCallback(new FontTargetHost(target), Typeface.MONOSPACE);
        target.pendingCallback = earlier;
        // The non-pending callback fails first: it applies its own fallback (MONOSPACE) and
        // cancels the pending one, so the pending one's later SERIF result is ignored.
        later.onFontRetrievalFailed(1);
        earlier.onFontRetrieved(Typeface.SERIF, false);
        assertSame(Typeface.MONOSPACE, view.getTypeface());

        // Now the same callback is the pending one: its first result is applied and clears it, so
        // the second result (DEFAULT_BOLD) is ignored.
        target.pendingCallback = later;
        later.onFontRetrieved(Typeface.SANS_SERIF, false);
        later.onFontRetrieved(Typeface.DEFAULT_BOLD, false);
        assertSame(Typeface.SANS_SERIF, view.getTypeface());
    }
}
