/*
 * Data-binding class for a native-ad cell: it looks up the ad view and its frame container once
 * from the inflated root and tags the root with itself. It tracks pending work with a dirty-flag
 * word even though the layout binds no variables.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.views.NativeAdvancedView;

/**
 * Binding of list_item_native_ad: a native-ad cell of the grid, its container (the root) holding the ad view.
 */
public class ListItemNativeAdBinding extends NativeAdBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Maps the ad view's id to slot 1 of the bindings array; slot 0 holds the root container.
    viewIdMap.put(R.id.nativeAdvancedView, 1);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemNativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ListItemNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (NativeAdvancedView) bindings[1], (FrameLayout) bindings[0]);
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the single dirty bit and asks for a rebind; executeBindings then only clears the flags,
    // since nothing is bound.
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
      mDirtyFlags = 0;
    }
  }
}
