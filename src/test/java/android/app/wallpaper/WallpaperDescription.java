package android.app.wallpaper;

/**
 * Stand-in for the Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names in its
 * methods; android-all for SDK 35 lacks it, so WallpaperManager could not be shadowed without it.
 */
public final class WallpaperDescription {
}
