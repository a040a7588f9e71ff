/*
 * Once the user earns the reward from a rewarded ad, downloads the wallpaper with a
 * WallpaperDownloadTask on the IO scheduler. Its events reach a DownloadCallback on the main
 * thread.
 */
package app.wallpaper.listeners;

import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;

import app.completable.CompletableCreate;
import app.model.Wallpaper;
import app.schedulers.AndroidSchedulers;
import app.scheduling.Schedulers;
import app.wallpaper.WallpaperDownloadTask;

public final class RewardedDownloadListener implements OnUserEarnedRewardListener
{
	public RewardedDownloadListener(WallpaperFragment fragment, Wallpaper wallpaper)
	{
		super();
		this.fragment = fragment;
		this.wallpaper = wallpaper;
	}

	@Override
	public final void onUserEarnedReward(RewardItem item)
	{
		Context context = fragment.requireContext();
		// The RewardItem is not read, so any earned reward starts the download.
		new CompletableCreate(new WallpaperDownloadTask(wallpaper, context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.IO).subscribe(new DownloadCallback(fragment, wallpaper));
	}

	public final WallpaperFragment fragment;
	public final Wallpaper wallpaper;

}
