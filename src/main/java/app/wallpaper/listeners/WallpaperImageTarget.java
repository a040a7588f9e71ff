package app.wallpaper.listeners;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import r3.v4_2;

import app.model.Wallpaper;
import app.util.ImageViewLoader;

/**
 * Receives the thumbnail drawable and hands it, with the loading view, to ImageViewLoader while
 * loading the full image built from host and path.
 */
public final class WallpaperImageTarget extends v2.c_2
{
	public WallpaperImageTarget(WallpaperFragment fragment, Wallpaper wallpaper)
	{
		super();
		this.fragment = fragment;
		this.wallpaper = wallpaper;
	}

	@Override
	public final void a(Object resource, w2.d_2 transition)
	{
		Drawable drawable = (Drawable) resource;
		AppCompatImageView imageView = WallpaperFragment.getBinding(fragment).imageView;
		Wallpaper current = wallpaper;
		String host = current.getHost();
		String path = current.getPath();
		String url = v4_2.i(host, path);
		ImageViewLoader.load(imageView, url, WallpaperFragment.getBinding(fragment).loadingView, drawable);
	}

	/**
	 * Left empty, so nothing happens in this callback.
	 */
	@Override
	public final void h(Drawable placeholder)
	{
	}

	public final WallpaperFragment fragment;
	public final Wallpaper wallpaper;

}
