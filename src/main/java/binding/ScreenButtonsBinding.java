/*
 * Base binding type that holds three TextView buttons, for the home screen, the lock screen or
 * both. The constructor order is both, home, lock, so callers must pass the views in that order
 * rather than in layout order.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bothScreenButton;

  @NonNull
  public final TextView homeScreenButton;

  @NonNull
  public final TextView lockScreenButton;

  public ScreenButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bothScreenButton, TextView homeScreenButton, TextView lockScreenButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bothScreenButton = bothScreenButton;
    this.homeScreenButton = homeScreenButton;
    this.lockScreenButton = lockScreenButton;
  }
}
