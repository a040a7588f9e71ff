package app.ui;

public final class WallpaperActions {
    /**
     * Where a wallpaper is set; WallpaperTask switches on the ordinal, so the order is fixed.
     */
    public enum SetFor {
        LOCK, HOME, BOTH
    }
}
