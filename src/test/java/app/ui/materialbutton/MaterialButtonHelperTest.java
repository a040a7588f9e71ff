/*
 * Tests how MaterialButtonHelper builds a button background and later changes it. The background
 * is a ripple whose first layer is an inset wrapper around two layers, a surface drawable and a
 * background drawable, with the shape drawable serving as the ripple mask. The test sets helper
 * fields directly, then calls rebuildBackground, updateShapeAppearance, updateStroke and
 * updatePadding. It checks that the settings reach the right drawables and whether the button's
 * background is replaced or changed in place.
 */
package app.ui.materialbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    private final MaterialButton button = new MaterialButton(Robolectric.buildActivity(Activity.class).setup().get());
    private final MaterialButtonHelper helper = new MaterialButtonHelper(button, ShapeAppearanceModel.builder().build());

    @Test
    public void buildsRippleOverInsetLayersAndChangesThemInPlace() {
        // No background drawable exists until the first rebuild.
        assertNull(helper.getBackgroundDrawable());
        helper.insetTop = 6;
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.elevation = 5;
        helper.rebuildBackground();
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        assertSame(ripple, helper.layerDrawable);
        InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
        Rect insets = new Rect();
        inset.getPadding(insets);
        // An insetTop of 6 shows up as the inset drawable's top padding, and the other sides stay
        // 0.
        assertEquals(new Rect(0, 6, 0, 0), insets);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        MaterialShapeDrawable surface = helper.getStrokeDrawable();
        MaterialShapeDrawable background = helper.getBackgroundDrawable();
        assertSame(layers.getDrawable(0), surface);
        assertSame(layers.getDrawable(1), background);
        assertSame(ripple.findDrawableByLayerId(android.R.id.mask), helper.getShapeDrawable());
        // The stroke colour goes to the background layer, while the surface layer's stroke stays 0
        // (transparent) until useSurfaceColor is set.
        assertEquals(Color.RED, background.getStrokeColor().getDefaultColor());
        assertEquals(0, surface.getStrokeColor().getDefaultColor());
        assertEquals(5f, background.getElevation(), 0);

        ShapeAppearanceModel model = ShapeAppearanceModel.builder().setAllCornerSizes(20).build();
        helper.updateShapeAppearance(model);
        helper.strokeWidth = 7;
        helper.useSurfaceColor = true;
        helper.updateStroke();
        // The shape and stroke updates change the existing drawables in place: the ripple is the
        // same object, and all three shape drawables now hold the new model.
        assertSame(ripple, button.getBackground());
        assertSame(model, background.getShapeAppearanceModel());
        assertSame(model, surface.getShapeAppearanceModel());
        assertSame(model, ((MaterialShapeDrawable) helper.getShapeDrawable()).getShapeAppearanceModel());
        assertEquals(7f, background.getStrokeWidth(), 0);
        // With useSurfaceColor set, the surface layer's stroke colour reads white here.
        assertEquals(Color.WHITE, surface.getStrokeColor().getDefaultColor());
    }

    @Test
    public void updatePaddingShiftsPaddingByTheInsetChange() {
        helper.insetTop = 6;
        helper.rebuildBackground();
        button.setPadding(10, 20, 10, 30);
        Drawable old = button.getBackground();
        // The padding shifts by the change in each inset. Top: 20 + (10 - 6) = 24. Bottom: 30 + (4
        // - 0) = 34. The background is also rebuilt.
        helper.updatePadding(10, 4);
        assertEquals(24, button.getPaddingTop());
        assertEquals(34, button.getPaddingBottom());
        assertNotSame(old, button.getBackground());

        helper.backgroundSet = true;
        old = button.getBackground();
        // With backgroundSet true, the padding still shifts, to 24 + (12 - 10) = 26 and 34 + (1 -
        // 4) = 31, but the background is left as it was.
        helper.updatePadding(12, 1);
        assertEquals(26, button.getPaddingTop());
        assertEquals(31, button.getPaddingBottom());
        assertSame(old, button.getBackground());
    }
}
