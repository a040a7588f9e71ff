/*
 * Binds one wallpaper item layout by mapping its ConstraintLayout root and eight child views into
 * nine slots and passing the children to the base class. The binding tags the root with itself and
 * marks itself dirty on construction. executeBindings only clears that mark, since nothing here
 * reads or writes view data.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

public class WallpaperItemBindingImpl extends WallpaperItemBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
        // Slots 1 to 8 follow the order the ids are registered here: image, time, date, favorite,
        // download, set wallpaper, loading overlay and ad view; slot 0 is the root.
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.timeTextView, 2);
        viewIdMap.put(R.id.dateTextView, 3);
        viewIdMap.put(R.id.favoriteButton, 4);
        viewIdMap.put(R.id.downloadButton, 5);
        viewIdMap.put(R.id.setWallpaperButton, 6);
        viewIdMap.put(R.id.loading, 7);
        viewIdMap.put(R.id.nativeAdvancedView, 8);
    }
  public long mDirtyFlags = 0xffffffffffffffffL;

  public WallpaperItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  private WallpaperItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor wants its views in alphabetical order, so the slots are passed as 3, 5,
    // 4, 1, 7, 8, 6, 2. Swapping two same-typed slots would compile but hand a view to the wrong
    // field.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.raltavio.demonslayer.kimetsunoyaibawallpapers.views.NativeAdvancedView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so the view tag and all fields are in place before a rebind is requested.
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
