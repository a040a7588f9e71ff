/*
 * LiveData observer for the wallpaper screen whose position value chooses what the incoming value
 * is. For 0 it is a Wallpaper: the thumbnail is shown at once, and a Glide request for the same
 * URL passes it to a WallpaperImageTarget, which goes on to the full image. For any other position
 * it is a Boolean that picks the filled or outlined favorite icon.
 */
package app.wallpaper.listeners;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import binding.WallpaperItemBinding;
import app.model.Wallpaper;
import app.util.ImageViewLoader;

public final class WallpaperObserver implements Observer
{
	public WallpaperObserver(WallpaperFragment fragment, int position)
	{
		this.position = position;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value)
	{
		// The value's type must match the position; a mismatched pairing fails at the cast.
		switch (position)
		{
			case 0:
				{
					Wallpaper wallpaper = (Wallpaper) value;
					AppCompatImageView imageView = fragment.requireBinding().imageView;
					String host = wallpaper.getHost();
					String thumbnail = wallpaper.getThumbnail();
					ImageViewLoader.load(imageView, host + thumbnail, null, null);
					RequestManager requestManager = Glide.with(fragment.requireContext());
					String url = host + thumbnail;
					RequestBuilder request = requestManager.asDrawable().load(url);
					WallpaperImageTarget target = new WallpaperImageTarget(fragment, wallpaper);
					request.into(target);
					return;
				}
			default:
				{
					// The value must be a non-null Boolean here, or unboxing fails.
					boolean isFavorite = (Boolean) value;
					int icon = isFavorite ? R.drawable.ic_favorite_red : R.drawable.ic_favorite_border;
					WallpaperItemBinding binding = fragment.requireBinding();
					binding.favoriteButton.setImageResource(icon);
					return;
				}
		}
	}


	public final int position;
	public final WallpaperFragment fragment;

}
