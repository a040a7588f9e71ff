/*
 * Drives the wallpaper detail screen end to end in a running app. Native graphics give bitmaps
 * real pixels to compare. Each test opens a wallpaper with a grid tap through open. It then checks
 * one area: the image, clock and date; the favourite toggle; the download behind a rewarded ad; or
 * setting the wallpaper on each target. Interstitials are counted from the log. The helpers wait
 * by polling while idling the main looper. missing builds a copy of the open wallpaper whose full
 * image the server lacks, to drive the failure paths. adCounter is reset before each start, so ad
 * counts begin from a known point.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.AppRun;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.MainActivity;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.AdsConfig;
import app.downloads.DownloadsViewModel;
import app.favorites.FavoritesViewModel;
import app.model.Wallpaper;
import app.wallpaper.DownloadedManager;
import app.wallpaper.dialog.WallpaperOptionsDialog;
import app.wallpaper2.WallpapersFragment;
import binding.ScreenButtonsBinding;
import binding.WallpaperItemBinding;
import wallpaper.WallpaperViewModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperFragmentTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // A static counter that outlives each test. At 1, the first opening shows no interstitial
        // and the second shows one, as the tests below expect.
        WallpaperFragment.adCounter = 1;
        activity = AppRun.start();
        AppRun.loaded(activity);
    }

    /** Taps the grid's item and waits until the full image is in. */
    private WallpaperFragment open(int position) throws InterruptedException {
        // The tapped item must already be laid out, or findViewHolderForAdapterPosition returns
        // null.
        AppRun.fragment(activity, WallpapersFragment.class).requireBinding().recyclerView
                .findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.idle();
        // The detail screen is the primary navigation fragment of the nav host's child fragment
        // manager.
        WallpaperFragment fragment = (WallpaperFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment();
        WallpaperItemBinding binding = WallpaperFragment.getBinding(fragment);
        // The wait ends only when the spinner is gone and a bitmap (the full image) is shown.
        waitFor(() -> binding.loadingView.getVisibility() == View.GONE && binding.imageView.getDrawable() instanceof BitmapDrawable);
        return fragment;
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and idling a second of main-looper time each round. It
     * asserts at the end, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            AppRun.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Samples the centre pixel; tests compare it with served(path) or with a fixed icon colour.
     */
    private static int colorOf(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The opened wallpaper 1 under another title, with its full image where the server has none. */
    private static Wallpaper missing(WallpaperFragment fragment) {
        // A Gson round trip gives a separate copy, leaving the view model's value untouched. Only
        // the full path changes: "images/thumb_1" does not contain "images/wallpaper_1", so the
        // thumbnail still loads.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(fragment.getWallpaperViewModel().getWallpaper().getValue())
                .replace("images/wallpaper_1", "missing/wallpaper_1").replace("Wallpaper 1", "Missing 1"), Wallpaper.class);
    }

    /** A failed fetch toasts its error and ends the busy state. */
    private static void failsWithTheError(WallpaperFragment fragment) throws InterruptedException {
        // The toast is the error title followed directly by the message "cannot get wallpaper".
        String text = fragment.getString(R.string.error_title) + "cannot get wallpaper";
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, WallpaperFragment.getBinding(fragment).loadingView.getVisibility());
        // A failure must also clear the ad flag, or the back press would stay blocked.
        assertFalse(fragment.isAdShowing);
    }

    /** Taps set-as-wallpaper, then the options dialog's button for the target. */
    private void setOn(WallpaperFragment fragment, int button) {
        WallpaperFragment.getBinding(fragment).setWallpaperButton.performClick();
        AppRun.idle();
        ((ScreenButtonsBinding) AppRun.fragment(activity, WallpaperOptionsDialog.class).requireBinding())
                .getRoot().findViewById(button).performClick();
    }

    /**
     * The colour the test expects for a path: opaque alpha plus the low 24 bits of the path's
     * hash. For example, a hash of 0x12345678 gives 0xff345678.
     */
    private static int served(String path) {
        return 0xff000000 | (path.hashCode() & 0xffffff);
    }

    private int shown(String tag) {
        // Counts the log lines of that tag that start with "interstitial shown".
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith("interstitial shown")).count();
    }

    @Test
    public void opensTheTappedWallpaperWithTimeDateAdsAndBack() throws Exception {
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainerView);
        WallpaperItemBinding binding = WallpaperFragment.getBinding(open(1));
        assertEquals(R.id.wallpaperFragment, nav.getCurrentDestination().getId());
        // Position 1 is the second wallpaper, so its full image is wallpaper_2.
        assertEquals(served("/images/wallpaper_2.png"), colorOf(binding.imageView.getDrawable()));
        // Time as two-digit hours and minutes.
        assertTrue(binding.timeTextView.getText().toString().matches("\\d\\d:\\d\\d"));
        // Today's date in the default locale, formatted as "EEE, MMMM dd".
        assertEquals(new SimpleDateFormat("EEE, MMMM dd").format(new Date()), binding.dateTextView.getText().toString());
        // Grey heart while the wallpaper is not a favourite; 0xFFD50000 (red) once it is.
        assertEquals(0xFFBDBDBD, colorOf(binding.favoriteButton.getDrawable()));
        assertEquals(View.VISIBLE, binding.nativeAdvancedView.getVisibility());
        // The first opening shows no interstitial, since adCounter started at 1.
        assertEquals(0, shown("Ads"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());

        // The second opening shows an interstitial; with IronSource it is IronSource's and no native ad.
        AdsConfig.network = "IronSource";
        WallpaperFragment fragment = open(0);
        assertEquals(1, shown("IronSource"));
        assertEquals(View.GONE, WallpaperFragment.getBinding(fragment).nativeAdvancedView.getVisibility());
        // While isAdShowing is true, back is swallowed and the detail screen stays.
        fragment.isAdShowing = true;
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.wallpaperFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void failedFullImageKeepsTheThumbnail() throws Exception {
        WallpaperFragment fragment = open(0);
        WallpaperItemBinding binding = WallpaperFragment.getBinding(fragment);
        // The full image for the missing copy fails, and the thumbnail from thumb_1 stays shown.
        fragment.getWallpaperViewModel().selectWallpaper(missing(fragment));
        waitFor(() -> binding.loadingView.getVisibility() == View.GONE
                && colorOf(binding.imageView.getDrawable()) == served("/images/thumb_1.png"));
    }

    @Test
    public void favouriteIsAddedAndRemoved() throws Exception {
        WallpaperItemBinding binding = WallpaperFragment.getBinding(open(0));
        // Both view models are scoped to the activity, so these are the same instances the
        // fragment uses.
        FavoritesViewModel favorites = new ViewModelProvider(activity).get(FavoritesViewModel.class);
        Wallpaper wallpaper = new ViewModelProvider(activity).get(WallpaperViewModel.class).getWallpaper().getValue();
        binding.favoriteButton.performClick();
        assertEquals(wallpaper, favorites.favorites.getValue().get(0));
        assertEquals(0xFFD50000, colorOf(binding.favoriteButton.getDrawable()));
        binding.favoriteButton.performClick();
        assertTrue(favorites.favorites.getValue().isEmpty());
        assertEquals(0xFFBDBDBD, colorOf(binding.favoriteButton.getDrawable()));
    }

    @Test
    public void downloadBehindTheRewardedAdIsSavedAndListed() throws Exception {
        WallpaperFragment fragment = open(0);
        Wallpaper wallpaper = fragment.getWallpaperViewModel().getWallpaper().getValue();
        WallpaperFragment.getBinding(fragment).downloadButton.performClick();
        // The rewarded ad starts at once; the flag stays true until the download finishes.
        assertTrue(fragment.isAdShowing);
        waitFor(() -> "Download complete".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.isAdShowing);
        assertTrue(DownloadedManager.isDownloaded(activity, wallpaper));
        assertEquals(wallpaper, new ViewModelProvider(activity).get(DownloadsViewModel.class).downloads.getValue().get(0));

        // The same download against the missing copy must toast the error and end the busy state.
        fragment.getWallpaperViewModel().selectWallpaper(missing(fragment));
        AppRun.idle();
        WallpaperFragment.getBinding(fragment).downloadButton.performClick();
        failsWithTheError(fragment);
    }

    @Test
    public void setAsWallpaperOnEachTarget() throws Exception {
        WallpaperFragment fragment = open(0);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        int[] buttons = {R.id.lockScreenButton, R.id.homeScreenButton, R.id.bothScreenButton};
        // The home screen's bitmap: none yet, then resized to the screen, then the served one.
        int[] homeWidths = {0, activity.getResources().getDisplayMetrics().widthPixels, 90};
        for (int i = 0; i < 3; i++) {
            // Clears the earlier "Wallpaper changed" toast, so the wait below cannot pass on a
            // stale one.
            ShadowToast.reset();
            setOn(fragment, buttons[i]);
            waitFor(() -> "Wallpaper changed".equals(ShadowToast.getTextOfLatestToast()));
            Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(homeWidths[i], home == null ? 0 : home.getWidth());
            assertEquals(90, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        }
        // One interstitial per set action: three in all.
        assertEquals(3, shown("Ads"));

        fragment.getWallpaperViewModel().selectWallpaper(missing(fragment));
        AppRun.idle();
        // Setting both screens from the missing copy must fail the same way the download does.
        setOn(fragment, R.id.bothScreenButton);
        failsWithTheError(fragment);
    }
}
