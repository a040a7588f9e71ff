/*
 * Inflates each app layout through DataBindingUtil and checks that it produces the expected
 * generated binding class, with the expected view ids on its fields. The bind helper also checks
 * two things about the root view: its plain tag is cleared, and the binding is stored under
 * R.id.dataBinding. The second test covers the wallpapers grid, which includes the rating card
 * binding. It checks that the lifecycle owner passes down to the included binding, and that
 * invalidating either binding marks the other pending. While the owner is below STARTED, pending
 * bindings are held back.
 */
package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Inflating under the app theme lets the style attributes the layouts refer to resolve as they
     * would in the app.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Inflates the layout through DataBindingUtil; its root is untagged and holds the binding. */
    private <T extends ViewDataBinding> T bind(int layoutId, Class<T> type) {
        // No parent and no attach, so the inflated root stands alone and is the binding's root.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // An exact class match: a layout mapped to a different binding implementation fails here
        // even if the cast below would succeed.
        assertSame(type, binding.getClass());
        // The generated binding takes over the "layout/..._0" tag during inflation, so the plain
        // tag must be null afterwards.
        assertNull(binding.getRoot().getTag());
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
        return type.cast(binding);
    }

    /**
     * Pairs ids with views by position. Extra views beyond ids.length go unchecked; fewer views
     * than ids throws ArrayIndexOutOfBoundsException.
     */
    private static void assertIds(int[] ids, View... views) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], views[i].getId());
        }
    }

    @Test
    public void eachLayoutInflatesIntoItsBinding() {
        // The downloaded and favorites layouts map to two different binding classes, yet both
        // expose their list under R.id.grid.
        assertIds(new int[] {R.id.grid}, bind(R.layout.fragment_downloaded, RecyclerGridBindingImpl.class).recyclerView);
        assertIds(new int[] {R.id.grid}, bind(R.layout.fragment_favorites, RecyclerGridLayoutBindingImpl.class).recyclerView);
        PagerNavBinding home = bind(R.layout.fragment_home, PagerNavBindingImpl.class);
        // The bottom navigation field is checked against R.id.fluidBottomNavigation, so the field
        // name and the id need not match.
        assertIds(new int[] {R.id.pager, R.id.fluidBottomNavigation}, home.pager, home.bottomNavigation);
        ScreenButtonsBinding setFor = bind(R.layout.fragment_set_wallpaper_for, ScreenButtonsBindingImpl.class);
        assertIds(new int[] {R.id.homeScreenButton, R.id.lockScreenButton, R.id.bothScreenButton},
                setFor.homeScreenButton, setFor.lockScreenButton, setFor.bothScreenButton);
        SettingsBinding settings = bind(R.layout.fragment_settings, SettingsBindingImpl.class);
        assertIds(new int[] {R.id.rateAppButton, R.id.shareButton, R.id.privacyPolicyButton, R.id.moreAppsButton},
                settings.rateAppButton, settings.shareButton, settings.privacyPolicyButton, settings.moreAppsButton);
        WallpaperItemBinding wallpaper = bind(R.layout.fragment_wallpaper, WallpaperItemBindingImpl.class);
        assertIds(new int[] {R.id.imageView, R.id.timeTextView, R.id.dateTextView, R.id.favoriteButton,
                R.id.downloadButton, R.id.setWallpaperButton, R.id.loading, R.id.nativeAdvancedView},
                wallpaper.imageView, wallpaper.timeTextView, wallpaper.dateTextView, wallpaper.favoriteButton,
                wallpaper.downloadButton, wallpaper.setWallpaperButton, wallpaper.loadingView, wallpaper.nativeAdvancedView);
        ListItemNativeAdBinding nativeAd = bind(R.layout.list_item_native_ad, ListItemNativeAdBinding.class);
        // For the native ad item, the container field is the root view itself.
        assertSame(nativeAd.getRoot(), nativeAd.container);
        assertIds(new int[] {R.id.nativeAdvancedView}, nativeAd.nativeAdvancedView);
        // The shimmer layout has no fields to check; inflating it into the right class is the
        // whole test.
        bind(R.layout.list_item_shimmer, ListItemShimmerBinding.class);
        assertIds(new int[] {R.id.imageView}, bind(R.layout.list_item_wallpaper, ListItemWallpaperBinding.class).imageView);
        ViewRatingAppBinding rating = bind(R.layout.view_rating_app, ViewRatingAppBinding.class);
        // The rating card's root and its ratingCard field are the same view.
        assertSame(rating.getRoot(), rating.ratingCard);
    }

    @Test
    public void gridIncludesRatingBindingThatFollowsIt() {
        // The wallpapers grid is the layout that includes the rating card, so the included binding
        // comes from the parent's ratingAppBinding field.
        GridWithRatingBinding grid = bind(R.layout.fragment_wallpapers, GridWithRatingBindingImpl.class);
        ViewRatingAppBinding rating = grid.ratingAppBinding;
        assertEquals(R.id.grid, grid.recyclerView.getId());
        assertTrue(grid.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        // The included card is a direct child of the grid layout's root.
        assertSame(grid.getRoot(), rating.getRoot().getParent());
        assertSame(rating.getRoot(), rating.ratingCard);
        assertIds(new int[] {R.id.rateButton, R.id.closeButton}, rating.rateButton, rating.closeButton);
        // Running the initial bindings through the main looper leaves nothing pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(grid.hasPendingBindings());

        // A one-element array lets the lambda return a registry created after it, because
        // LifecycleRegistry needs its owner in the constructor.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // Setting the owner on the parent hands the same owner to the included binding.
        grid.setLifecycleOwner(owner);
        assertSame(owner, rating.getLifecycleOwner());
        grid.invalidateAll();
        // Invalidating the parent marks the included binding pending too.
        assertTrue(rating.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        // The owner is still at INITIALIZED, so idling does not run the bindings; they wait for
        // STARTED.
        assertTrue("waits for the owner to start", rating.hasPendingBindings());
        // Reaching STARTED runs the held bindings right away, with no idle needed before the next
        // check.
        lifecycle[0].setCurrentState(Lifecycle.State.STARTED);
        assertFalse(grid.hasPendingBindings());

        // Invalidation also travels upward: dirtying the child marks the parent pending, and one
        // idle rebinds both.
        rating.invalidateAll();
        assertTrue(grid.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rating.hasPendingBindings());
    }
}
