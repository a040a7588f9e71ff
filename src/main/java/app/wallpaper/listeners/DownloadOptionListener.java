/*
 * Handles a choice in WallpaperOptionsDialog by showing an ad and then running a WallpaperTask for
 * the chosen option. The task runs on the IO scheduler, and WallpaperSetCallback receives its
 * events on the main thread, where it may touch the fragment's views.
 */
package app.wallpaper.listeners;

import android.content.Context;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import ads.AdManager;
import app.completable.CompletableCreate;
import app.model.Wallpaper;
import app.schedulers.AndroidSchedulers;
import app.scheduling.Schedulers;
import app.ui.WallpaperActions;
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

	public final void onOptionSelected(WallpaperActions.SetFor option)
	{
		// The ad is shown first, but the task starts right away without waiting for it.
		AdManager.showAd(fragment.requireActivity());
		Context context = fragment.requireContext();
		new CompletableCreate(new WallpaperTask(context, wallpaper, option)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.IO).subscribe(new WallpaperSetCallback(fragment));
	}

	public final WallpaperFragment fragment;
	public final Wallpaper wallpaper;

}
