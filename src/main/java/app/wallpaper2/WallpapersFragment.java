/*
 * Shows wallpapers in a grid topped by a rating card, using the layout that BindingFragment
 * inflates. onViewCreated wires the rating buttons, builds the wallpaper adapter around the grid's
 * layout manager, then attaches three FragmentObservers to the config, loading and wallpapers
 * LiveData of an activity-scoped view model. Tapping a wallpaper stores it in a second
 * activity-scoped view model before navigating along the home-to-wallpaper action.
 * wallpaperAdapter is assigned before the observers are registered because the loading and list
 * branches read it.
 */
package app.wallpaper2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.PlaceholderAdapter;
import adapters.WallpaperAdapter;

import ui.fragment.BindingFragment;

import binding.GridWithRatingBinding;

import core.LazyValue;

import delegates.LazyFactory;

import app.model.Wallpaper;

import wallpaper.WallpaperViewModel;

import wallpapers.WallpapersViewModel;

public final class WallpapersFragment extends BindingFragment<GridWithRatingBinding> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Null until onViewCreated runs; FragmentObserver kinds 1 and 2 dereference it.
     */
    public WallpaperAdapter wallpaperAdapter;

    /**
     * Built with the fragment itself, so it exists before any loading event arrives.
     */
    public final PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter(PlaceholderAdapter.DEFAULT_COUNT);

    public final LazyValue wallpapersViewModel;

    public final LazyValue wallpaperViewModel;

    public WallpapersFragment() {
        super(com.raltavio.demonslayer.kimetsunoyaibawallpapers.R.layout.fragment_wallpapers);
        // The lambdas defer requireActivity(), which would throw IllegalStateException here in the
        // constructor because no activity is attached yet.
        wallpapersViewModel = LazyFactory.create(() -> new ViewModelProvider(requireActivity()).get(WallpapersViewModel.class));
        wallpaperViewModel = LazyFactory.create(() -> new ViewModelProvider(requireActivity()).get(WallpaperViewModel.class));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        requireBinding().ratingAppBinding.rateButton.setOnClickListener(new RatingClickListener(this, 0));
        requireBinding().ratingAppBinding.closeButton.setOnClickListener(new RatingClickListener(this, 1));
        // The cast assumes the layout gives the RecyclerView a GridLayoutManager; any other
        // manager throws ClassCastException.
        wallpaperAdapter = new WallpaperAdapter(requireActivity(),
                (GridLayoutManager) requireBinding().recyclerView.getLayoutManager(),
                (item, position) -> {
                    ((WallpaperViewModel) wallpaperViewModel.getValue()).selectWallpaper((Wallpaper) item);
                    BindingFragment.navigateToDestination(this,
                            com.raltavio.demonslayer.kimetsunoyaibawallpapers.R.id.action_homeFragment_to_wallpaperFragment,
                            null);
                });
        // Bound to the view lifecycle owner, so these observers are removed when the view is
        // destroyed and a recreated view registers fresh ones without stacking.
        getWallpapersViewModel().config.getValue().observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        getWallpapersViewModel().loading.getValue().observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        getWallpapersViewModel().wallpapers.getValue().observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
    }

    /**
     * Each call goes through the lazy holder's getValue and casts its result.
     */
    public final WallpapersViewModel getWallpapersViewModel() {
        return (WallpapersViewModel) wallpapersViewModel.getValue();
    }
}
