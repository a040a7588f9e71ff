/*
 * Binds the settings layout by mapping a LinearLayoutCompat root and six child views into seven
 * slots and passing them to the base class. The binding holds no variables; it tags the root with
 * itself, marks itself dirty, and clears that mark when executed.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

public class SettingsBindingImpl extends SettingsBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
        // The dark mode switch, auto changer, rate, share, privacy and more-apps views take slots
        // 1 through 6 in that order; slot 0 is the root.
        viewIdMap.put(R.id.darkModeButton, 1);
        viewIdMap.put(R.id.autoWallpaperChangerButton, 2);
        viewIdMap.put(R.id.rateAppButton, 3);
        viewIdMap.put(R.id.shareButton, 4);
        viewIdMap.put(R.id.privacyPolicyButton, 5);
        viewIdMap.put(R.id.moreAppsButton, 6);
    }
  public long mDirtyFlags = 0xffffffffffffffffL;

  public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 2, 1, 6, 5, 3, 4 to match the base constructor's order: auto changer,
    // dark mode, more apps, privacy policy, rate app, share. Swapping slots here can hand a view
    // to the wrong field.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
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
