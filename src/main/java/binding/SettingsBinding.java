/*
 * Base binding type for a settings layout that keeps references to four text buttons: more apps,
 * privacy policy, rate app and share. A subclass must pass all six constructor views in the
 * declared order, starting with the auto wallpaper changer button and the dark mode switch.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView moreAppsButton;

  @NonNull
  public final AppCompatTextView privacyPolicyButton;

  @NonNull
  public final AppCompatTextView rateAppButton;

  @NonNull
  public final AppCompatTextView shareButton;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView autoWallpaperChangerButton, SwitchCompat darkModeButton,
      AppCompatTextView moreAppsButton, AppCompatTextView privacyPolicyButton,
      AppCompatTextView rateAppButton, AppCompatTextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreAppsButton = moreAppsButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rateAppButton = rateAppButton;
    this.shareButton = shareButton;
  }
}
