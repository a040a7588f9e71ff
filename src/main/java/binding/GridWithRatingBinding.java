/*
 * Base binding type that holds references to a layout's grid RecyclerView and to the binding of a
 * rating layout included inside it. The concrete subclass supplies both from its mapped view
 * slots.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridWithRatingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewRatingAppBinding ratingAppBinding;

  public GridWithRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewRatingAppBinding ratingAppBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ratingAppBinding = ratingAppBinding;
  }
}
