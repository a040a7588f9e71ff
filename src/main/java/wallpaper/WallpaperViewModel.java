package wallpaper;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.Wallpaper;
import app.wallpaper.FavoritesManager;
import core.LazyValue;
import delegates.LazyFactory;

/**
 * The wallpaper chosen in a grid (activity-scoped) and whether it is a stored favourite.
 */
public final class WallpaperViewModel extends AndroidViewModel {
    private final MutableLiveData<Wallpaper> wallpaper = new MutableLiveData<>();
    /** The favourite state of the selected wallpaper. */
    public final LazyValue<MutableLiveData<Boolean>> favoriteStateLazy = LazyFactory.create(MutableLiveData::new);

    public WallpaperViewModel(Application application) {
        super(application);
    }

    public final LiveData<Wallpaper> getWallpaper() {
        return wallpaper;
    }

    public final void selectWallpaper(Wallpaper selected) {
        wallpaper.setValue(selected);
        updateFavoriteState();
    }

    /** Reads the favourite state of the selected wallpaper afresh from the stored favourites. */
    public final void updateFavoriteState() {
        Wallpaper selected = wallpaper.getValue();
        if (selected != null) {
            favoriteStateLazy.getValue().setValue(FavoritesManager.isFavorite(getApplication(), selected));
        }
    }
}
