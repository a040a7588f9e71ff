package app.wallpaper.listeners;

import android.content.Context;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import ads.AdManager;
import app.model.Wallpaper;
import app.wallpaper.WallpaperTask;
import app.wallpaper.dialog.WallpaperOptionsDialog;

public final class DownloadOptionListener implements WallpaperOptionsDialog.OnOptionSelectedListener
{
	public DownloadOptionListener(WallpaperFragment fragment, Wallpaper wallpaper)
	{
		super();
		this.fragment = fragment;
		this.wallpaper = wallpaper;
	}

	/**
	 * The ad call comes before the task is built, in the same call. WallpaperSetCallback reports
	 * the outcome of applying the chosen option.
	 */
	public final void onOptionSelected(WallpaperOptionsDialog.Option option)
	{
		WallpaperFragment wallpaperFragment = fragment;
		Wallpaper selected = wallpaper;
		AdManager.showAd(wallpaperFragment.g0());
		Context context = wallpaperFragment.h0();
		new l7.b_2(new l7.a_2(new WallpaperTask(context, selected, option)), d7.a_2.a()).d(s7.a_2.a).b(new WallpaperSetCallback(wallpaperFragment));
	}

	public final WallpaperFragment fragment;
	public final Wallpaper wallpaper;

}
