/*
 * Glide target that receives the thumbnail drawable and then starts loading the full image at host
 * plus path into the fragment's image view. It hands the loading view and the received drawable to
 * ImageViewLoader along with that URL.
 */
package app.wallpaper.listeners;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import app.model.Wallpaper;
import app.util.ImageViewLoader;

public final class WallpaperImageTarget extends CustomTarget
{
	public WallpaperImageTarget(WallpaperFragment fragment, Wallpaper wallpaper)
	{
		super();
		this.fragment = fragment;
		this.wallpaper = wallpaper;
	}

	@Override
	public final void onResourceReady(Object resource, Transition transition)
	{
		// The cast holds because WallpaperObserver builds the request with asDrawable.
		Drawable drawable = (Drawable) resource;
		AppCompatImageView imageView = WallpaperFragment.getBinding(fragment).imageView;
		String url = wallpaper.getHost() + wallpaper.getPath();
		ImageViewLoader.load(imageView, url, WallpaperFragment.getBinding(fragment).loadingView, drawable);
	}

	@Override
	public final void onLoadCleared(Drawable placeholder)
	{
	}

	public final WallpaperFragment fragment;
	public final Wallpaper wallpaper;

}
