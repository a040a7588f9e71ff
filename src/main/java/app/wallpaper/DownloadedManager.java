/*
 * Tracks downloaded wallpapers as a JSON list in default shared preferences. It checks for each
 * wallpaper's PNG in a fixed subfolder of the public Pictures directory and prunes the stored
 * entry when that file has been removed.
 */
package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import app.collections.ListUtils;
import app.model.Wallpaper;

public final class DownloadedManager {

    public static final List<Wallpaper> getDownloaded(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String stored = prefs.getString("DownloadedManager.DOWNLOADED", null);
        // A missing key reads as an empty JSON array, so the result is an empty list rather than
        // null.
        String json = stored == null ? "[]" : stored;
        Object downloaded = new Gson().fromJson(json, new DownloadedListType().getType());
        return ListUtils.toList((List) downloaded);
    }

    public static final boolean isDownloaded(Context context, Wallpaper wallpaper) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Kimitsu No Yaiba Wallpapers");
        // The file name is the title plus .png, the same name the save task writes.
        boolean isDownloaded = new File(dir, wallpaper.getTitle() + ".png").exists();
        // the file is gone, so drop the wallpaper from the stored list
        if (!isDownloaded && getDownloaded(context).contains(wallpaper)) {
            // contains and remove match by Wallpaper's equals; the list is read again here, and
            // the rewrite is saved asynchronously with apply.
            List downloaded = ListUtils.toMutableList(getDownloaded(context));
            downloaded.remove(wallpaper);
            String json = new Gson().toJson(downloaded);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("DownloadedManager.DOWNLOADED", json);
            editor.apply();
        }
        return isDownloaded;
    }
}
