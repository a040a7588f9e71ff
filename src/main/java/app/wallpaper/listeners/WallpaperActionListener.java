/*
 * Handles the wallpaper screen's buttons, choosing its behavior from the action code given at
 * construction. Code 0 adds the current wallpaper to the stored favorites or removes it, code 1
 * shows a rewarded ad whose reward starts the download, and any other code opens the options
 * dialog for setting the wallpaper. Each branch reads the wallpaper from the fragment's wallpaper
 * view model when clicked, not when constructed.
 */
package app.wallpaper.listeners;

import ads.AdsConfig;
import app.ads.IronSourceRewardedListener;
import app.ads.RewardedAdHelper;
import app.favorites.FavoritesViewModel;
import app.model.Wallpaper;
import app.wallpaper.FavoritesManager;
import app.wallpaper.dialog.WallpaperOptionsDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper.WallpaperFragment;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;

import common.Checks;

public final class WallpaperActionListener implements View.OnClickListener
{
	public WallpaperActionListener(WallpaperFragment fragment, int action)
	{
		// 0 means favorite, 1 means download, any other value means set wallpaper.
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view)
	{
		switch (action)
		{
			case 0:
				{
					// Toggles the wallpaper in the stored favorites list
					// Every branch does nothing while the current wallpaper value is null.
					Wallpaper wallpaper = fragment.getWallpaperViewModel().getWallpaper().getValue();
					if (wallpaper != null)
					{
						FavoritesViewModel viewModel = (FavoritesViewModel) fragment.favoritesViewModelLazy.getValue();
						Context context = viewModel.application.getApplicationContext();
						// Membership is checked again with the application context before writing;
						// the whole list is then copied, changed, serialized with Gson and written
						// back under one key.
						if (FavoritesManager.isFavorite(context, wallpaper))
						{
							Context appContext = viewModel.application.getApplicationContext();
							if (FavoritesManager.isFavorite(appContext, wallpaper))
							{
								List favorites = FavoritesManager.getFavorites(appContext);
								ArrayList updated = new ArrayList<>(favorites);
								// remove drops only the first entry equal to the wallpaper.
								updated.remove(wallpaper);
								String json = new Gson().toJson(updated);
								SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
								SharedPreferences.Editor editor = preferences.edit();
								editor.putString("FavoritesManager.FAVORITES", json);
								editor.apply();
							}
						}
						else
						{
							Context appContext = viewModel.application.getApplicationContext();
							if (!FavoritesManager.isFavorite(appContext, wallpaper))
							{
								List favorites = FavoritesManager.getFavorites(appContext);
								ArrayList updated = new ArrayList<>(favorites);
								updated.add(wallpaper);
								String json = new Gson().toJson(updated);
								SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
								SharedPreferences.Editor editor = preferences.edit();
								editor.putString("FavoritesManager.FAVORITES", json);
								editor.apply();
							}
						}
						// The favorites list is refreshed and the favorite state is recomputed, so
						// the heart icon follows the stored list.
						viewModel.refresh();
						fragment.getWallpaperViewModel().updateFavoriteState();
					}
					return;
				}
			case 1:
				{
					// Shows a rewarded ad before downloading
					Wallpaper wallpaper = fragment.getWallpaperViewModel().getWallpaper().getValue();
					if (wallpaper != null)
					{
						FragmentActivity activity = fragment.requireActivity();
						RewardedDownloadListener listener = new RewardedDownloadListener(fragment, wallpaper);
						String provider = AdsConfig.network;
						Object shown = null;
						if (provider != null)
						{
							// With IronSource, a RewardedDownloadListener-wrapping listener is
							// registered; if no video is ready it is only loaded, and this tap
							// does not show one.
							if (Checks.areEqual(provider, "IronSource"))
							{
								IronSourceRewardedListener ironSourceListener = new IronSourceRewardedListener(listener);
								IronSource.setRewardedVideoListener(ironSourceListener);
								if (IronSource.isRewardedVideoAvailable())
								{
									IronSource.showRewardedVideo();
								}
								else
								{
									IronSource.loadRewardedVideo();
								}
							}
							else
							{
								// Any other configured provider name goes through
								// RewardedAdHelper.
								RewardedAdHelper.show(activity, listener);
							}
							// Marks that a configured provider handled the request, which skips
							// the fallback below.
							shown = Boolean.TRUE;
						}
						// No provider configured
						if (shown == null)
							RewardedAdHelper.show(activity, listener);

					}
					return;
				}
			default:
				{
					// Opens the dialog for setting the wallpaper
					Wallpaper wallpaper = fragment.getWallpaperViewModel().getWallpaper().getValue();
					if (wallpaper != null)
					{
						WallpaperOptionsDialog dialog = new WallpaperOptionsDialog();
						FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
						DownloadOptionListener listener = new DownloadOptionListener(fragment, wallpaper);
						// The listener is set before show so the dialog's choice reaches
						// DownloadOptionListener.
						dialog.listener = listener;
						String tag = dialog.getTag();
						dialog.show(fragmentManager, tag);
					}
					return;
				}
		}
	}


	public final int action;
	public final WallpaperFragment fragment;

}
