/*
 * Shows the downloaded wallpapers from the activity-scoped DownloadsViewModel in a grid and opens
 * the one tapped. onViewCreated builds a WallpaperAdapter on the binding's grid layout manager,
 * attaches it, and feeds it each list the downloads LiveData emits. A tap stores the wallpaper in
 * the shared WallpaperViewModel, so the wallpaper screen reads the selection from that same model.
 */
package downloaded;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import adapters.WallpaperAdapter;
import app.downloads.DownloadsViewModel;
import app.model.Wallpaper;
import binding.RecyclerGridBinding;
import ui.fragment.BindingFragment;
import wallpaper.WallpaperViewModel;

/**
 * The downloaded tab: the downloaded wallpapers whose files still exist, in the wallpaper grid; a
 * tap opens the wallpaper.
 */
public final class DownloadedFragment extends BindingFragment<RecyclerGridBinding> {
    public DownloadedFragment() {
        super(R.layout.fragment_downloaded);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the activity, so these are the same models other fragments of the activity
        // get.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        WallpaperAdapter adapter = new WallpaperAdapter(requireActivity(),
                (GridLayoutManager) requireBinding().recyclerView.getLayoutManager(), (item, position) -> {
                    provider.get(WallpaperViewModel.class).selectWallpaper((Wallpaper) item);
                    // The selection is set first, so the destination finds it already present.
                    navigateToDestination(this, R.id.action_homeFragment_to_wallpaperFragment, null);
                });
        requireBinding().recyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so updates stop once this view is destroyed.
        provider.get(DownloadsViewModel.class).downloads.observe(getViewLifecycleOwner(), list -> adapter.setItems(list, 9));
    }
}
