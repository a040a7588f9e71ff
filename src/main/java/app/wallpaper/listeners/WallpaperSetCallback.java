package app.wallpaper.listeners;

import android.view.View;
import android.widget.Toast;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import app.rx.CompletableObserver;
import disposables.Disposable;

/**
 * On start it shows the loading view and sets isAdShowing. On success it hides the view, clears
 * the flag and shows a toast. On error it does the same with the error's toast.
 */
public final class WallpaperSetCallback implements CompletableObserver
{
	public WallpaperSetCallback(WallpaperFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onComplete()
	{
		fragment.isAdShowing = false;
		WallpaperFragment.getBinding(fragment).loadingView.setVisibility(View.GONE);
		Toast.makeText(fragment.requireContext(), fragment.getString(R.string.wallpaper_changed), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(Throwable error)
	{
		fragment.isAdShowing = false;
		WallpaperFragment.getBinding(fragment).loadingView.setVisibility(View.GONE);
		String title = fragment.getString(R.string.error_title);
		String message = error.getLocalizedMessage();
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

}
