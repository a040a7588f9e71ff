/*
 * Seeds favourites and downloads in the default shared preferences, two wallpapers each, and
 * creates a file only for the first download. It then starts the app and checks that the
 * favourites tab lists both entries, while the downloaded tab lists only the one whose file
 * exists. Finally, removing the favourites key and refreshing the view model empties the
 * favourites adapter.
 */
package favorites;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.AppRun;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.favorites.FavoritesViewModel;
import downloaded.DownloadedFragment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {
    /**
     * Two wallpapers as one JSON array, stored under both manager keys. The first title, "One",
     * matches the One.png file created below.
     */
    private static final String TWO = "[{\"id\":1,\"host\":\"http://localhost:8765/\",\"title\":\"One\",\"description\":\"\","
            + "\"thumbnail\":\"images/thumb_1.png\",\"path\":\"images/wallpaper_1.png\"},{\"id\":2,"
            + "\"host\":\"http://localhost:8765/\",\"title\":\"Two\",\"description\":\"\","
            + "\"thumbnail\":\"images/thumb_2.png\",\"path\":\"images/wallpaper_2.png\"}]";

    @Test
    public void favouritesAndDownloadedListWhatIsStored() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Written before the app starts, so the managers read these values on their first load.
        prefs.edit().putString("FavoritesManager.FAVORITES", TWO).putString("DownloadedManager.DOWNLOADED", TWO).apply();
        // Only the first download's file still exists.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Kimitsu No Yaiba Wallpapers");
        // Both calls must return true; mkdirs returns false if the folder already exists.
        assertTrue(dir.mkdirs() && new File(dir, "One.png").createNewFile());
        MainActivity activity = AppRun.start();

        // Tab 1 is Favorites and tab 2 is Downloaded.
        AppRun.tab(activity, 1);
        RecyclerView favorites = AppRun.fragment(activity, FavoritesFragment.class).requireBinding().recyclerView;
        assertEquals(2, favorites.getAdapter().getItemCount());
        AppRun.tab(activity, 2);
        // Only one of the two stored downloads counts, because only One.png exists on disk.
        assertEquals(1, AppRun.fragment(activity, DownloadedFragment.class).requireBinding().recyclerView
                .getAdapter().getItemCount());

        // With the key removed, the list reads as empty.
        prefs.edit().remove("FavoritesManager.FAVORITES").apply();
        new ViewModelProvider(activity).get(FavoritesViewModel.class).refresh();
        // No idle happens before this check, so the refresh must reach the adapter synchronously.
        assertEquals(0, favorites.getAdapter().getItemCount());
    }
}
