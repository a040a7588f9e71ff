/*
 * Exposes the downloaded wallpapers as LiveData. The list comes from DownloadedManager's record,
 * keeping only the entries that DownloadedManager still reports as downloaded. The list is filled
 * at construction, so observers get a value at once.
 */
package app.downloads;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.model.Wallpaper;
import app.wallpaper.DownloadedManager;

/**
 * The downloaded wallpapers whose files still exist, read again on refresh().
 */
public final class DownloadsViewModel extends AndroidViewModel {
    public final MutableLiveData<List<Wallpaper>> downloads = new MutableLiveData<>();

    public DownloadsViewModel(Application application) {
        super(application);
        refresh();
    }

    public final void refresh() {
        List<Wallpaper> existing = new ArrayList<>();
        for (Wallpaper wallpaper : DownloadedManager.getDownloaded(getApplication())) {
            // Entries whose check fails are left out of the view only; the stored record is not
            // changed here.
            if (DownloadedManager.isDownloaded(getApplication(), wallpaper)) {
                existing.add(wallpaper);
            }
        }
        // setValue must run on the main thread, so refresh() must be called from it.
        downloads.setValue(existing);
    }
}
