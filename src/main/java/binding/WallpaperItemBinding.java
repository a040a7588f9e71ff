/*
 * Base binding type for one wallpaper item. It holds references to the item's image, labels and
 * action buttons, a loading overlay and an embedded native ad view. All eight references are final
 * and are supplied together by a concrete subclass through the constructor. The parameter order is
 * alphabetical by name rather than layout order, so callers must match it exactly.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.views.NativeAdvancedView;

public abstract class WallpaperItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatImageButton downloadButton;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final NativeAdvancedView nativeAdvancedView;

  @NonNull
  public final AppCompatImageButton setWallpaperButton;

  @NonNull
  public final AppCompatTextView timeTextView;

  public WallpaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateTextView, AppCompatImageButton downloadButton,
      AppCompatImageButton favoriteButton, AppCompatImageView imageView,
      RelativeLayout loadingView, NativeAdvancedView nativeAdvancedView,
      AppCompatImageButton setWallpaperButton, AppCompatTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.downloadButton = downloadButton;
    this.favoriteButton = favoriteButton;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.nativeAdvancedView = nativeAdvancedView;
    this.setWallpaperButton = setWallpaperButton;
    this.timeTextView = timeTextView;
  }
}
