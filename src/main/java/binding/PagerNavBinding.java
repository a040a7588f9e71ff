/*
 * Base binding type that exposes a screen's ViewPager2 and its bottom navigation view. The
 * constructor takes the navigation view first and the pager second, so a subclass must pass them
 * in that order.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tenclouds.fluidbottomnavigation.FluidBottomNavigation;

public abstract class PagerNavBinding extends ViewDataBinding {
  @NonNull
  public final FluidBottomNavigation bottomNavigation;

  @NonNull
  public final ViewPager2 pager;

  public PagerNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FluidBottomNavigation bottomNavigation, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.pager = pager;
  }
}
