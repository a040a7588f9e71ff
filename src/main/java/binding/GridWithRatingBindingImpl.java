/*
 * Builds the grid-with-rating binding by mapping the inflated view tree into three slots, then
 * keeps the included rating binding in step with this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding, so work on the
 * parent also covers the included layout.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

public class GridWithRatingBindingImpl extends GridWithRatingBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Describes one include under slot 0: the view_rating_app layout is bound into slot 1, so
    // mapBindings puts a binding there rather than a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[0] = new String[] {"view_rating_app"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {com.raltavio.demonslayer.kimetsunoyaibawallpapers.R.layout.view_rating_app};
        sViewsWithIds = new SparseIntArray();
        // The grid goes to slot 2. With the root in slot 0, that makes the three slots passed to
        // mapBindings.
        sViewsWithIds.put(com.raltavio.demonslayer.kimetsunoyaibawallpapers.R.id.grid, 2);
    }

  public GridWithRatingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GridWithRatingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (ViewRatingAppBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the included layout's binding as contained in this one.
    setContainedBinding(this.ratingAppBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value of the flags with a single dirty bit before asking
        // for a rebind.
        mDirtyFlags = 0x2L;
    }
    ratingAppBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included rating layout counts as pending for this binding too.
    if (ratingAppBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ratingAppBinding.setLifecycleOwner(lifecycleOwner);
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
    // Apart from clearing its flags, this binding does no work of its own; it only runs the
    // included binding.
    executeBindingsOn(ratingAppBinding);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
