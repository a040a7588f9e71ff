/*
 * Builds and updates the layered background drawable of a MaterialButton from the shape, inset,
 * stroke, tint, ripple and elevation values held in this helper's public fields. rebuildBackground
 * stacks a transparent surface shape under a tinted fill shape, insets that stack and, since
 * USE_RIPPLE_DRAWABLE is true, wraps it in a RippleDrawable that becomes the button's background
 * and is kept in layerDrawable. The getters unwrap layerDrawable to reach those shapes, so
 * updateShapeAppearance and updateStroke can change them in place, while updatePadding rebuilds.
 * Fields must be set before rebuildBackground runs, because it reads them all at that moment.
 */
package app.ui.materialbutton;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

public class MaterialButtonHelper
{
	public final MaterialButton button;
	public ShapeAppearanceModel shapeAppearanceModel;
	public int insetBottom;
	public int insetTop;
	public int insetLeft;
	public int insetRight;
	public int cornerSize;
	public int strokeWidth;
	public ColorStateList strokeColor;
	public ColorStateList tintList;
	public PorterDuff.Mode tintMode;
	public ColorStateList rippleColor;
	public boolean checkable;
	public Drawable rippleOverlay;
	/**
	 * Outermost drawable from the last rebuild; in the ripple path its layer 0 is the
	 * InsetDrawable. It is null until the first rebuild, so every getter returns null before then.
	 */
	public LayerDrawable layerDrawable;
	public int elevation;
	/**
	 * When true, the surface layer's stroke uses the theme's colorSurface instead of transparent.
	 */
	public boolean useSurfaceColor = false;
	/**
	 * When true, updatePadding and the API 22 path of updateShapeAppearance do not rebuild the
	 * background.
	 */
	public boolean backgroundSet = false;
	public boolean isRippleEnabled = false;
	public static final boolean USE_RIPPLE_DRAWABLE = true;
	public static final boolean IS_API_22_OR_LOWER = Build.VERSION.SDK_INT <= 22;

	public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel)
	{
		this.button = button;
		this.shapeAppearanceModel = shapeAppearanceModel;
	}

	public void updateShapeAppearance(ShapeAppearanceModel model)
	{
		shapeAppearanceModel = model;
		// On API 22 or lower the whole background is rebuilt from the new model instead of
		// updating the existing layers.
		if (IS_API_22_OR_LOWER && !backgroundSet)
		{
			// Rebuilding the background resets the padding, so it is saved and restored
			int paddingStart = ViewCompat.getPaddingStart(button);
			int paddingTop = button.getPaddingTop();
			int paddingEnd = ViewCompat.getPaddingEnd(button);
			int paddingBottom = button.getPaddingBottom();
			rebuildBackground();
			ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
			return;
		}
		// Each layer present gets the new model; before the first rebuild all getters return null
		// and nothing changes.
		if (getBackgroundDrawable() != null)
		{
			MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
			backgroundDrawable.setShapeAppearanceModel(model);
			backgroundDrawable.invalidateSelf();
		}
		if (getStrokeDrawable() != null)
		{
			MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
			strokeDrawable.setShapeAppearanceModel(model);
			strokeDrawable.invalidateSelf();
		}
		if (getShapeDrawable() != null)
		{
			Shapeable shapeDrawable = getShapeDrawable();
			shapeDrawable.setShapeAppearanceModel(model);
		}
	}

	public final void updatePadding(int newInsetTop, int newInsetBottom)
	{
		int paddingStart = ViewCompat.getPaddingStart(button);
		int paddingTop = button.getPaddingTop();
		int paddingEnd = ViewCompat.getPaddingEnd(button);
		int paddingBottom = button.getPaddingBottom();
		int oldInsetTop = insetTop;
		int oldInsetBottom = insetBottom;
		insetBottom = newInsetBottom;
		insetTop = newInsetTop;
		if (!backgroundSet)
			rebuildBackground();

		// Padding moves by the change in each inset, e.g. top padding 20, old insetTop 6 and new
		// insetTop 10 give 24, so the content keeps its distance from the inset background. The
		// padding was read before the rebuild for this reason.
		ViewCompat.setPaddingRelative(button, paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
	}

	public Shapeable getShapeDrawable()
	{
		LayerDrawable layers = layerDrawable;
		if (layers == null || layers.getNumberOfLayers() <= 1)
			return null;

		// The RippleDrawable built here has two layers, the inset content and the white mask, so
		// index 1 returns the mask; a three-layer stack, as in the compat branch, returns its
		// ripple at index 2.
		return (Shapeable) (layerDrawable.getNumberOfLayers() > 2 ? layerDrawable.getDrawable(2) : layerDrawable.getDrawable(1));
	}

	public MaterialShapeDrawable getBackgroundDrawable()
	{
		return getMaterialDrawable(false);
	}

	public final MaterialShapeDrawable getMaterialDrawable(boolean stroke)
	{
		LayerDrawable layers = layerDrawable;
		if (layers == null || layers.getNumberOfLayers() <= 0)
			return null;

		LayerDrawable content = layerDrawable;
		if (USE_RIPPLE_DRAWABLE)
			content = (LayerDrawable) ((InsetDrawable) content.getDrawable(0)).getDrawable();

		int index = 1;
		if (stroke)
			index = 0;

		// With stroke true this returns the surface layer, which carries the surface-colored
		// stroke, not the fill's main stroke.
		return (MaterialShapeDrawable) content.getDrawable(index);
	}

	public final MaterialShapeDrawable getStrokeDrawable()
	{
		return getMaterialDrawable(true);
	}

	public final void rebuildBackground()
	{
		Drawable background;
		MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
		backgroundDrawable.initializeElevationOverlay(button.getContext());
		backgroundDrawable.setTintList(tintList);
		PorterDuff.Mode mode = tintMode;
		if (mode != null)
			backgroundDrawable.setTintMode(mode);

		backgroundDrawable.setStroke(strokeWidth, strokeColor);
		// Transparent surface layer drawn beneath the fill, with the same stroke width.
		MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
		surfaceDrawable.setTint(Color.TRANSPARENT);
		surfaceDrawable.setStroke(strokeWidth, useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
		if (USE_RIPPLE_DRAWABLE)
		{
			// The white mask limits the ripple to the button's shape.
			MaterialShapeDrawable mask = new MaterialShapeDrawable(shapeAppearanceModel);
			rippleOverlay = mask;
			mask.setTint(Color.WHITE);
			ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
			Drawable[] drawables = new Drawable[]{ surfaceDrawable, backgroundDrawable };
			LayerDrawable content = new LayerDrawable(drawables);
			int left = insetLeft;
			int top = insetTop;
			int right = insetRight;
			int bottom = insetBottom;
			background = new InsetDrawable(content, left, top, right, bottom);
			Drawable overlay = rippleOverlay;
			RippleDrawable ripple = new RippleDrawable(rippleColors, background, overlay);
			background = ripple;
			// Stored so the getters can unwrap the ripple to reach the shape layers.
			layerDrawable = ripple;
		}
		else
		{
			ShapeAppearanceModel model = shapeAppearanceModel;
			RippleDrawableCompat compatRipple = new RippleDrawableCompat(model);
			rippleOverlay = compatRipple;
			ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
			compatRipple.setTintList(rippleColors);
			Drawable[] drawables = new Drawable[]{ surfaceDrawable, backgroundDrawable, rippleOverlay };
			LayerDrawable content = layerDrawable = new LayerDrawable(drawables);
			int left = insetLeft;
			int top = insetTop;
			int right = insetRight;
			int bottom = insetBottom;
			background = new InsetDrawable(content, left, top, right, bottom);
		}
		button.setBackground(background);
		// Elevation goes on the fill layer, found through the new layerDrawable, so it must come
		// after the assignment above.
		MaterialShapeDrawable materialDrawable = getBackgroundDrawable();
		if (materialDrawable != null)
			materialDrawable.setElevation(elevation);
	}

	/**
	 * Pushes the current stroke fields into the existing layers without rebuilding; nothing
	 * changes before the first rebuild.
	 */
	public final void updateStroke()
	{
		MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
		MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
		if (backgroundDrawable != null)
		{
			backgroundDrawable.setStroke(strokeWidth, strokeColor);
			if (strokeDrawable != null)
				strokeDrawable.setStroke(strokeWidth, useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
		}
	}
}
