package app.ui.materialbutton;

import a5.f_2;
import a5.i_2;
import a5.m_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import d.h_2;

import java.util.WeakHashMap;

import l0.v_2;
import l0.y_2;

import y4.b_2;

/**
 * Keeps the button's inset, stroke, tint and ripple settings and builds its layered background.
 * Every drawable getter below depends on the layer layout that rebuildBackground creates.
 */
public class MaterialButtonHelper
{
	public final MaterialButton button;
	public i_2 shapeAppearanceModel;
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
	public LayerDrawable layerDrawable;
	public int elevation;
	public boolean useSurfaceColor = false;
	public boolean backgroundSet = false;
	public boolean isRippleEnabled = false;
	public static final boolean USE_RIPPLE_DRAWABLE = true;
	public static final boolean IS_API_22_OR_LOWER = Build.VERSION.SDK_INT <= 22;

	public MaterialButtonHelper(MaterialButton button, i_2 shapeAppearanceModel)
	{
		this.button = button;
		this.shapeAppearanceModel = shapeAppearanceModel;
	}

	/**
	 * Below API 23, unless a background was set, the whole background is rebuilt. Otherwise the
	 * model is pushed into each existing layer in place, and any missing layer is skipped.
	 */
	public void updateShapeAppearance(i_2 model)
	{
		shapeAppearanceModel = model;
		if (IS_API_22_OR_LOWER && !backgroundSet)
		{
			// Rebuilding the background resets the padding, so it is saved and restored
			MaterialButton view = button;
			WeakHashMap<View, y_2> animators = v_2.a;
			int paddingStart = v_2.e_2.f(view);
			int paddingTop = button.getPaddingTop();
			int paddingEnd = v_2.e_2.e(button);
			int paddingBottom = button.getPaddingBottom();
			rebuildBackground();
			v_2.e_2.k(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
			return;
		}
		if (getBackgroundDrawable() != null)
		{
			f_2 backgroundDrawable = getBackgroundDrawable();
			backgroundDrawable.a.a = model;
			backgroundDrawable.invalidateSelf();
		}
		if (getStrokeDrawable() != null)
		{
			f_2 strokeDrawable = getStrokeDrawable();
			strokeDrawable.a.a = model;
			strokeDrawable.invalidateSelf();
		}
		if (getShapeDrawable() != null)
		{
			m_2 shapeDrawable = getShapeDrawable();
			shapeDrawable.setShapeAppearanceModel(model);
		}
	}

	/**
	 * Padding is read before the rebuild and then shifted by the change in each inset. Example:
	 * paddingTop 20, old insetTop 6, new insetTop 10 gives 24.
	 */
	public final void updatePadding(int newInsetTop, int newInsetBottom)
	{
		MaterialButton view = button;
		WeakHashMap<View, y_2> animators = v_2.a;
		int paddingStart = v_2.e_2.f(view);
		int paddingTop = button.getPaddingTop();
		int paddingEnd = v_2.e_2.e(button);
		int paddingBottom = button.getPaddingBottom();
		int oldInsetTop = insetTop;
		int oldInsetBottom = insetBottom;
		insetBottom = newInsetBottom;
		insetTop = newInsetTop;
		if (!backgroundSet)
			rebuildBackground();

		v_2.e_2.k(button, paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
	}

	/**
	 * Returns null when there are fewer than two layers. The ripple has two layers (the inset
	 * content and the mask), so the mask at index 1 is returned. The three-layer compat stack
	 * returns its overlay at index 2.
	 */
	public m_2 getShapeDrawable()
	{
		LayerDrawable layers = layerDrawable;
		if (layers == null || layers.getNumberOfLayers() <= 1)
			return null;

		return (m_2) (layerDrawable.getNumberOfLayers() > 2 ? layerDrawable.getDrawable(2) : layerDrawable.getDrawable(1));
	}

	public f_2 getBackgroundDrawable()
	{
		return getMaterialDrawable(false);
	}

	/**
	 * With the ripple, layer 0 is the InsetDrawable, which is unwrapped to reach the {surface,
	 * background} stack. Index 0 is the surface (stroke) layer and index 1 is the tinted
	 * background.
	 */
	public final f_2 getMaterialDrawable(boolean stroke)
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

		return (f_2) content.getDrawable(index);
	}

	public final f_2 getStrokeDrawable()
	{
		return getMaterialDrawable(true);
	}

	/**
	 * The layer order surface-then-background is what getMaterialDrawable indexes into, so
	 * reordering breaks every getter. Insets are applied by wrapping in an InsetDrawable rather
	 * than through padding.
	 */
	public final void rebuildBackground()
	{
		Drawable background;
		MaterialButton view = button;
		f_2 backgroundDrawable = new f_2(shapeAppearanceModel);
		backgroundDrawable.o(button.getContext());
		backgroundDrawable.setTintList(tintList);
		PorterDuff.Mode mode = tintMode;
		if (mode != null)
			backgroundDrawable.setTintMode(mode);

		backgroundDrawable.t(strokeWidth, strokeColor);
		f_2 surfaceDrawable = new f_2(shapeAppearanceModel);
		// A transparent fill means only this layer's stroke is visible.
		surfaceDrawable.setTint(0);
		surfaceDrawable.s(strokeWidth, useSurfaceColor ? h_2.b(button, R.attr.colorSurface) : 0);
		if (USE_RIPPLE_DRAWABLE)
		{
			f_2 mask = new f_2(shapeAppearanceModel);
			rippleOverlay = mask;
			// Only the mask's alpha bounds the ripple, so it is painted opaque.
			mask.setTint(-1);
			ColorStateList rippleColors = b_2.a(rippleColor);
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
			// layerDrawable holds the ripple here, so the getters must unwrap through the inset.
			layerDrawable = ripple;
		}
		else
		{
			i_2 model = shapeAppearanceModel;
			y4.a_2 compatRipple = new y4.a_2(model);
			rippleOverlay = compatRipple;
			ColorStateList rippleColors = b_2.a(rippleColor);
			compatRipple.setTintList(rippleColors);
			Drawable[] drawables = new Drawable[]{ surfaceDrawable, backgroundDrawable, rippleOverlay };
			// In this branch layerDrawable holds the bare stack with the ripple overlay as its
			// third layer.
			LayerDrawable content = layerDrawable = new LayerDrawable(drawables);
			int left = insetLeft;
			int top = insetTop;
			int right = insetRight;
			int bottom = insetBottom;
			background = new InsetDrawable(content, left, top, right, bottom);
		}
		view.setInternalBackground(background);
		// Elevation goes on the background layer, looked up through the layerDrawable that was
		// just assigned.
		f_2 materialDrawable = getBackgroundDrawable();
		if (materialDrawable != null)
			materialDrawable.p(elevation);
	}

	/**
	 * Nothing changes unless a background layer exists. The surface stroke is recolored only
	 * alongside the background stroke.
	 */
	public final void updateStroke()
	{
		f_2 backgroundDrawable = getBackgroundDrawable();
		f_2 strokeDrawable = getStrokeDrawable();
		if (backgroundDrawable != null)
		{
			backgroundDrawable.t(strokeWidth, strokeColor);
			if (strokeDrawable != null)
				strokeDrawable.s(strokeWidth, useSurfaceColor ? h_2.b(button, R.attr.colorSurface) : 0);
		}
	}
}
