package app.wallpaper;

import java.util.List;

import app.model.Wallpaper;
import app.reflect.TypeToken;

/**
 * A subclass, so the generic List<Wallpaper> type survives erasure for JSON parsing.
 */
public final class FavoritesListType extends TypeToken<List<Wallpaper>> {}
