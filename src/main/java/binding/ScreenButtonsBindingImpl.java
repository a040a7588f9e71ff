/*
 * Binds a three-button layout under a LinearLayoutCompat root by mapping its views into four slots
 * and passing them to the base class. As with the other bindings here, invalidateAll sets a dirty
 * bit and requests a rebind, and executeBindings just clears that bit.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

public class ScreenButtonsBindingImpl extends ScreenButtonsBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
        // The home, lock and both buttons take slots 1, 2 and 3 in that order; slot 0 is the root
        // layout.
        viewIdMap.put(R.id.homeScreenButton, 1);
        viewIdMap.put(R.id.lockScreenButton, 2);
        viewIdMap.put(R.id.bothScreenButton, 3);
    }
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ScreenButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ScreenButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed as 3, 1, 2 because the base constructor expects the both-screens button
    // first.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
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
