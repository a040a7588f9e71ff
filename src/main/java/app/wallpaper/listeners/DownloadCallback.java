/*
 * Observes the Completable that downloads one wallpaper and drives the WallpaperFragment's loading
 * view and isAdShowing flag from its events. On completion it also stores the wallpaper in the
 * downloads list kept as Gson JSON in default SharedPreferences, then refreshes the downloads view
 * model. Success and failure both clear the flag and end with a toast.
 */
package app.wallpaper.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import java.util.List;

import app.collections.ListUtils;
import app.downloads.DownloadsViewModel;
import app.model.Wallpaper;
import app.rx.CompletableObserver;
import app.wallpaper.DownloadedManager;
import disposables.Disposable;

/**
 * On start it shows the loading view and sets isAdShowing. On success it hides the view, records
 * the download and toasts. On error it hides the view, clears the flag and toasts.
 */
public final class DownloadCallback implements CompletableObserver
{
	public DownloadCallback(WallpaperFragment fragment, Wallpaper wallpaper)
	{
		this.fragment = fragment;
		this.wallpaper = wallpaper;
	}

	@Override
	public final void onComplete()
	{
		fragment.isAdShowing = false;
		WallpaperFragment.getBinding(fragment).loadingView.setVisibility(View.GONE);
		Context context = fragment.requireContext();
		boolean isDownloaded = DownloadedManager.isDownloaded(context, wallpaper);
		boolean isRecorded = DownloadedManager.getDownloaded(context).contains(wallpaper);
		// Records the wallpaper in the stored downloads list
		if (isDownloaded && !isRecorded)
		{
			// The whole list is copied, extended, serialized and written back under one key.
			List downloads = ListUtils.toMutableList(DownloadedManager.getDownloaded(context));
			downloads.add(wallpaper);
			String json = new Gson().toJson(downloads);
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("DownloadedManager.DOWNLOADED", json);
			editor.apply();
		}
		((DownloadsViewModel) fragment.downloadsViewModelLazy.getValue()).refresh();
		Toast.makeText(fragment.requireContext(), fragment.getString(R.string.download_complete), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(Throwable error)
	{
		fragment.isAdShowing = false;
		WallpaperFragment.getBinding(fragment).loadingView.setVisibility(View.GONE);
		String title = fragment.getString(R.string.error_title);
		String message = error.getLocalizedMessage();
		// The error title and the message are joined with no separator.
		String text = title + message;
		Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSubscribe(Disposable disposable)
	{
		WallpaperFragment.getBinding(fragment).loadingView.setVisibility(View.VISIBLE);
		fragment.isAdShowing = true;
	}

	public final WallpaperFragment fragment;
	public final Wallpaper wallpaper;

}
