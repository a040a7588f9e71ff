/*
 * Exposes FavoritesManager's stored favourites as LiveData. The value is filled at construction
 * and replaced on each refresh().
 */
package app.favorites;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.model.Wallpaper;
import app.wallpaper.FavoritesManager;

/**
 * The stored favourites, read again on refresh().
 */
public final class FavoritesViewModel extends AndroidViewModel {
    public final Application application;
    public final MutableLiveData<List<Wallpaper>> favorites = new MutableLiveData<>();

    public FavoritesViewModel(Application application) {
        super(application);
        this.application = application;
        refresh();
    }

    public final void refresh() {
        // The list is passed on as FavoritesManager returns it, so the main-thread rule of
        // setValue applies.
        favorites.setValue(FavoritesManager.getFavorites(application));
    }
}
