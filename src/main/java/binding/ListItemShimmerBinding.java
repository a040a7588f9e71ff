/*
 * Data-binding class for a placeholder cell with no child views: it only tags its root with itself
 * and keeps a dirty-flag word, so that rebind requests settle to no pending work.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

/**
 * Binding of list_item_shimmer: a placeholder cell shown while the wallpapers load; it binds no views.
 */
public class ListItemShimmerBinding extends ViewDataBinding {
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Clears the root's layout tag before storing this binding under the dataBinding id, where
    // DataBindingUtil looks up a view's binding.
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
      mDirtyFlags = 0;
    }
  }
}
