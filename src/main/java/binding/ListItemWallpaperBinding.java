/*
 * Data-binding class for a wallpaper cell: one pass of mapBindings over the inflated root finds
 * the thumbnail image view, which is kept as a field. The root is tagged with the binding, and a
 * dirty-flag word tracks rebinds even though no variables are bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

/**
 * Binding of list_item_wallpaper: one wallpaper cell of the grid with its thumbnail.
 */
public class ListItemWallpaperBinding extends ViewDataBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.imageView, 1);
  }

  @NonNull
  public final AppCompatImageView imageView;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of size 2 leaves slot 0 for the root and slot 1 for the image view, the index that
    // viewIdMap gives its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ListItemWallpaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    imageView = (AppCompatImageView) bindings[1];
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only marks the binding clean, and
      // hasPendingBindings stays false until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }
}
