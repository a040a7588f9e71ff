/*
 * Data-binding class for the rating card: mapBindings fills three slots from the inflated root,
 * the card itself in slot 0 and the rate and close buttons in slots 1 and 2 as numbered by
 * viewIdMap. The binding keeps all three as fields for click handlers to reach.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

/**
 * Binding of view_rating_app: the rating card (its root) with its rate and close buttons.
 */
public class ViewRatingAppBinding extends ViewDataBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.rateButton, 1);
    viewIdMap.put(R.id.closeButton, 2);
  }

  /**
   * The root itself, typed as a card; RatingClickListener hides the whole card through this field.
   */
  @NonNull
  public final MaterialCardView ratingCard;

  @NonNull
  public final MaterialButton rateButton;

  @NonNull
  public final MaterialButton closeButton;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ViewRatingAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ViewRatingAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ratingCard = (MaterialCardView) bindings[0];
    rateButton = (MaterialButton) bindings[1];
    closeButton = (MaterialButton) bindings[2];
    // The card's layout tag is cleared, and the binding is stored on the root under the
    // dataBinding id instead.
    ratingCard.setTag(null);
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
    // Returns true for any id although the layout has no variables, so every set call is reported
    // as handled and then ignored.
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
