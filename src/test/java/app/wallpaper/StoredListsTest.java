/*
 * Checks lists stored as JSON strings in preferences. FavoritesManager reads an entry by its JSON
 * field names and writes the same JSON back. DownloadedManager keeps an entry only while a file
 * named after the wallpaper's title exists in the app's folder under the public pictures
 * directory.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.Wallpaper;

@RunWith(RobolectricTestRunner.class)
public class StoredListsTest {
    /**
     * A single wallpaper whose field order matches what Gson writes, so the round trip below
     * reproduces this exact string.
     */
    private static final String JSON = "[{\"id\":7,\"host\":\"http://h/\",\"title\":\"Tanjiro\",\"description\":\"d\","
            + "\"thumbnail\":\"t.png\",\"path\":\"p.png\"}]";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void favoritesAreReadByTheirJsonNames() {
        // With nothing stored, the favorites list is empty rather than null.
        assertTrue(FavoritesManager.getFavorites(context).isEmpty());
        PrefsHelper.putPref(context, "FavoritesManager.FAVORITES", JSON);
        List<Wallpaper> favorites = FavoritesManager.getFavorites(context);
        assertEquals("Wallpaper(id=7, host=http://h/, title=Tanjiro, description=d, thumbnail=t.png, path=p.png)",
                favorites.get(0).toString());
        assertTrue(FavoritesManager.isFavorite(context, favorites.get(0)));
        assertEquals(JSON, new Gson().toJson(favorites));
    }

    @Test
    public void downloadedKeepsWallpaperWhileItsFileExists() throws Exception {
        PrefsHelper.putPref(context, "DownloadedManager.DOWNLOADED", JSON);
        Wallpaper wallpaper = DownloadedManager.getDownloaded(context).get(0);
        // The file looked for is the title plus ".png" inside this folder under the public
        // pictures directory. mkdirs returning true shows the folder did not exist before.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Kimitsu No Yaiba Wallpapers");
        assertTrue(dir.mkdirs());
        File file = new File(dir, "Tanjiro.png");
        assertTrue(file.createNewFile());
        assertTrue(DownloadedManager.isDownloaded(context, wallpaper));
        assertEquals(1, DownloadedManager.getDownloaded(context).size());

        // Once the file is gone, isDownloaded is false and getDownloaded drops the entry, so the
        // list is filtered by file existence.
        assertTrue(file.delete());
        assertFalse(DownloadedManager.isDownloaded(context, wallpaper));
        assertTrue(DownloadedManager.getDownloaded(context).isEmpty());
    }
}
