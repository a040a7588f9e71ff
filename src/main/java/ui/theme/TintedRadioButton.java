/*
 * Radio button that reads its tint settings from attributes and can color its button from the
 * current Material theme. The constructor applies an explicit tint when one is set and records
 * whether theme colors are wanted. onAttachedToWindow applies theme colors when no tint is
 * present. getMaterialThemeColorsTintList builds its list from three theme colors once and then
 * reuses it.
 */
package ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import appearance.AttrUtils;
import attrs.Styleables;

/** Radio button that can tint itself with the Material theme colors. */
public class TintedRadioButton extends AppCompatRadioButton {
  /**
   * ColorStateList picks the first row the view's state matches. Each row fixes both enabled and
   * checked, so every combination of the two gets exactly one color.
   */
  public static final int[][] STATE_LIST = new int[][] { // order matters
    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  public ColorStateList materialThemeColorsTintList;
  public boolean useMaterialThemeColors;

  public TintedRadioButton(Context context, AttributeSet attrs) {
    super(
        MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);

    // Attributes are read from the wrapped context, so the theme overlay applied in the super call
    // takes effect.
    context = getContext();
    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context,
            attrs,
            Styleables.radioButton,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    // Index 0 of Styleables.radioButton, when present, becomes the button tint. Index 1 turns on
    // theme colors and defaults to false.
    if (a.hasValue(0)) {
      setButtonTintList(AttrUtils.getColorStateList(context, a, 0));
    }
    useMaterialThemeColors = a.getBoolean(1, false);
    a.recycle();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A tint set from attributes stays in place, because theme colors are applied only when no
    // tint is set.
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false sets the tint to null, which also removes any tint that came from attributes.
    setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialThemeColorsTintList == null) {
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

      // Enabled and checked uses colorControlActivated laid fully over colorSurface. Enabled and
      // unchecked uses colorOnSurface at 54%, and both disabled states use it at 38%.
      materialThemeColorsTintList =
          new ColorStateList(
              STATE_LIST,
              new int[] { // Order must match the state list.
                MaterialColors.layer(colorSurface, colorControlActivated, 1f),
                MaterialColors.layer(colorSurface, colorOnSurface, 0.54f),
                MaterialColors.layer(colorSurface, colorOnSurface, 0.38f),
                MaterialColors.layer(colorSurface, colorOnSurface, 0.38f)
              });
    }
    return materialThemeColorsTintList;
  }
}
