/*
 * Base binding type that holds a native ad view and the FrameLayout container around it. Note that
 * the constructor takes the ad view before the container, the reverse of the field order.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.views.NativeAdvancedView;

public abstract class NativeAdBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NativeAdvancedView nativeAdvancedView;

  static {
    ZERO = 0;
  }

  public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdvancedView nativeAdvancedView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdvancedView = nativeAdvancedView;
    this.container = container;
  }
}
