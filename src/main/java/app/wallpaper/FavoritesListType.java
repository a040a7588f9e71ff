/*
 * Gson type token for the List<Wallpaper> favorites JSON.
 */
package app.wallpaper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.Wallpaper;

public final class FavoritesListType extends TypeToken<List<Wallpaper>> {}
