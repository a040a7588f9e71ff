package app.wallpaper.listeners;

import android.widget.Toast;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import r3.v4_2;

/**
 * On start it shows the loading view and sets isAdShowing. On success it hides the view, clears
 * the flag and shows a toast. On error it only shows a toast.
 */
public final class WallpaperSetCallback implements c7.c_2
{
	public WallpaperSetCallback(WallpaperFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public final void a()
	{
		WallpaperFragment wallpaperFragment = fragment;
		wallpaperFragment.isAdShowing = false;
		WallpaperFragment.getBinding(wallpaperFragment).loadingView.setVisibility(8);
		Toast.makeText(fragment.h0(), fragment.F(R.string.wallpaper_changed), 0).show();
	}

	@Override
	public void d(Throwable error)
	{
		String title = fragment.F(R.string.error_title);
		String message = error.getLocalizedMessage();
		String text = v4_2.i(title, message);
		Toast.makeText(fragment.h0(), text, 0).show();
	}

	@Override
	public void c(e7.b_2 disposable)
	{
		WallpaperFragment.getBinding(fragment).loadingView.setVisibility(0);
		fragment.isAdShowing = true;
	}

	public final WallpaperFragment fragment;

}
