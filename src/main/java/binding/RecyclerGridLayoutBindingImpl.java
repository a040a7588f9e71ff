/*
 * Binds a grid layout of one RecyclerView under a ConstraintLayout root. Construction maps two
 * slots, gives slot 1 to the base class, stores this binding on the root and requests a rebind.
 * Executing the bindings only resets the dirty flag, since no view data is bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

public class RecyclerGridLayoutBindingImpl extends RecyclerGridLayoutBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
        // The grid takes slot 1 and the root takes slot 0, which matches the count of 2 passed to
        // mapBindings.
        viewIdMap.put(R.id.grid, 1);
    }
  public long mDirtyFlags = 0xffffffffffffffffL;

  public RecyclerGridLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  private RecyclerGridLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the tag is set, so the first rebind request sees a fully built binding.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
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
