/*
 * Checks that ChipOutlineProvider copies the chip drawable's rectangular outline into the view
 * outline and leaves its alpha alone. When the chip has no drawable, the provider sets the outline
 * alpha to zero instead.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChipOutlineProviderTest {
    @Test
    public void outlineComesFromTheChipDrawableElseIsTransparent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Chip chip = new Chip(activity);
        // Fixed bounds of 100 by 32 let the copied rectangle be compared exactly.
        chip.getChipDrawable().setBounds(0, 0, 100, 32);
        Outline outline = new Outline();
        // Alpha is preset to 1 so the checks show whether the provider changes it: it stays 1 with
        // a drawable and drops to 0 without one.
        outline.setAlpha(1f);
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 100, 32), rect);
        assertEquals(1f, outline.getAlpha(), 0);

        // An anonymous subclass returns a null drawable to reach the fallback; the same outline
        // object is reused, so its alpha of 1 from the first case is overwritten.
        Chip bare = new Chip(activity) {
            @Override
            public Drawable getChipDrawable() {
                return null;
            }
        };
        new ChipOutlineProvider(bare).getOutline(bare, outline);
        assertEquals(0f, outline.getAlpha(), 0);
    }
}
