package app.wallpaper.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import java.util.List;

import r3.v4_2;

import app.downloads.DownloadsViewModel;
import app.model.Wallpaper;
import app.wallpaper.DownloadedManager;

/**
 * On start it shows the loading view and sets isAdShowing. On success it hides the view, records
 * the download and toasts. On error it toasts only.
 */
public final class DownloadCallback implements c7.c_2
{
	public DownloadCallback(WallpaperFragment fragment, Wallpaper wallpaper)
	{
		this.fragment = fragment;
		this.wallpaper = wallpaper;
	}

	@Override
	public final void a()
	{
		WallpaperFragment wallpaperFragment = fragment;
		wallpaperFragment.isAdShowing = false;
		// 8 is View.GONE.
		WallpaperFragment.getBinding(wallpaperFragment).loadingView.setVisibility(8);
		Context context = fragment.h0();
		Wallpaper downloaded = wallpaper;
		boolean isDownloaded = DownloadedManager.isDownloaded(context, downloaded);
		boolean isRecorded = DownloadedManager.getDownloaded(context).contains(downloaded);
		// Records the wallpaper in the stored downloads list
		if (isDownloaded && !isRecorded)
		{
			List downloads = u7.e_2.x(DownloadedManager.getDownloaded(context));
			downloads.add(downloaded);
			String json = new i5.h_2().f(downloads);
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("DownloadedManager.DOWNLOADED", json);
			editor.apply();
		}
		((DownloadsViewModel) fragment.downloadsViewModelLazy.getValue()).refresh();
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(fragment.h0(), fragment.F(R.string.download_complete), 0).show();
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
		// 0 is View.VISIBLE.
		WallpaperFragment.getBinding(fragment).loadingView.setVisibility(0);
		fragment.isAdShowing = true;
	}

	public final WallpaperFragment fragment;
	public final Wallpaper wallpaper;

}
