/*
 * Reads favorites stored as a JSON list of wallpapers in default shared preferences; a wallpaper
 * counts as a favorite when an equal entry is in that list.
 */
package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.List;

import app.collections.ListUtils;
import app.model.Wallpaper;

public final class FavoritesManager {

    public static final List<Wallpaper> getFavorites(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String stored = prefs.getString("FavoritesManager.FAVORITES", null);
        // An absent key is treated as an empty array, giving an empty list.
        String json = stored == null ? "[]" : stored;
        Object favorites = new Gson().fromJson(json, new FavoritesListType().getType());
        return ListUtils.toList((List) favorites);
    }

    public static final boolean isFavorite(Context context, Wallpaper wallpaper) {
        return getFavorites(context).contains(wallpaper);
    }
}
