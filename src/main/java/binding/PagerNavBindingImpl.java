/*
 * Binds a pager-with-navigation layout by mapping the view tree into three slots and handing the
 * pager and navigation view to the base class. Nothing here reacts to data: setVariable stores
 * nothing, onFieldChange reports no change, and executeBindings only clears the flag that
 * invalidateAll sets.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

public class PagerNavBindingImpl extends PagerNavBinding {

  /**
   * Maps each view id to its slot in the bindings array: the pager to 1 and the navigation view to
   * 2, with slot 0 left for the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
        viewIdMap.put(R.id.pager, 1);
        viewIdMap.put(R.id.fluidBottomNavigation, 2);
    }
  /**
   * Starts with every bit set. The constructor's invalidateAll call narrows it to one bit,
   * executeBindings clears it, and hasPendingBindings reads it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PagerNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private PagerNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because the base constructor takes the navigation view before the
    // pager.
    super(bindingComponent, root, 0
        , (com.tenclouds.fluidbottomnavigation.FluidBottomNavigation) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
