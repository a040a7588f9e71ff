/*
 * Checks that a TintedRadioButton with useMaterialThemeColors has no button tint until it is added
 * to a parent in the activity. Once added, it takes a three-state tint from the activity's
 * Material theme. An explicit buttonTint is kept instead of the theme tint, and turning the flag
 * off leaves the button with no tint list at all.
 */
package ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.R.attr;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.material.color.MaterialColors;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintedRadioButtonTest {
    @Test
    public void takesThemeTintWhenAttachedUnlessTintedExplicitly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        TintedRadioButton themed = new TintedRadioButton(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        // Theme colours are not resolved at construction, only once the view is attached.
        assertNull(themed.getButtonTintList());
        root.addView(themed);
        ColorStateList tint = themed.getButtonTintList();
        // Light Material theme: colorSecondary #03DAC6 activated, black on white surface.
        assertEquals(0xff03dac6, tint.getColorForState(new int[] {attr.state_enabled, attr.state_checked}, 0));
        // Enabled but unchecked: black laid over the white surface at 0.54 alpha, computed the
        // same way through MaterialColors.layer.
        assertEquals(MaterialColors.layer(Color.WHITE, Color.BLACK, 0.54f), tint.getColorForState(new int[] {attr.state_enabled}, 0));
        // A state set without state_enabled falls to the disabled colour, black over white at
        // 0.38.
        assertEquals(MaterialColors.layer(Color.WHITE, Color.BLACK, 0.38f), tint.getColorForState(new int[0], 0));

        TintedRadioButton red = new TintedRadioButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").addAttribute(R.attr.buttonTint, "#ffff0000").build());
        root.addView(red);
        // The explicit #ffff0000 tint is still in place after attachment, rather than the theme
        // tint.
        assertEquals(Color.RED, red.getButtonTintList().getDefaultColor());
        red.setUseMaterialThemeColors(false);
        // Turning the flag off removes the tint list entirely, the explicit red included.
        assertNull(red.getButtonTintList());
    }
}
