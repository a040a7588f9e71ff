/*
 * Shows the stored favourites from the activity-scoped FavoritesViewModel in a grid and opens the
 * one tapped. The adapter is attached to the grid's own GridLayoutManager, and each list the
 * favourites LiveData emits replaces its items. A tap puts the wallpaper into the shared
 * WallpaperViewModel before navigating, which is how the wallpaper screen learns which one to
 * show.
 */
package favorites;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import adapters.WallpaperAdapter;
import app.favorites.FavoritesViewModel;
import app.model.Wallpaper;
import binding.RecyclerGridLayoutBinding;
import ui.fragment.BindingFragment;
import wallpaper.WallpaperViewModel;

/**
 * The favourites tab: the stored favourites in the wallpaper grid; a tap opens the wallpaper.
 */
public final class FavoritesFragment extends BindingFragment<RecyclerGridLayoutBinding> {
    public FavoritesFragment() {
        super(R.layout.fragment_favorites);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        // Fails with ClassCastException unless the layout gives the grid a GridLayoutManager.
        WallpaperAdapter adapter = new WallpaperAdapter(requireActivity(),
                (GridLayoutManager) requireBinding().recyclerView.getLayoutManager(), (item, position) -> {
                    provider.get(WallpaperViewModel.class).selectWallpaper((Wallpaper) item);
                    navigateToDestination(this, R.id.action_homeFragment_to_wallpaperFragment, null);
                });
        requireBinding().recyclerView.setAdapter(adapter);
        // Tied to the view's lifecycle, so no update reaches this adapter after the view is gone.
        provider.get(FavoritesViewModel.class).favorites.observe(getViewLifecycleOwner(), list -> adapter.setItems(list, 9));
    }
}
