package com.raltavio.demonslayer.kimetsunoyaibawallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.providers.media.MediaProvider;
import com.tenclouds.fluidbottomnavigation.FluidBottomNavigation;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.wallpaper2.WallpapersFragment;
import server.WallpaperServer;

/** Starts the app as its host would, with the wallpaper server stand-in on this machine. */
public final class AppRun {
    public static MainActivity start() throws IOException {
        // A process has one Application; the view model factory keeps the first it saw.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        WallpaperServer.start(RuntimeEnvironment.getApplication().getString(R.string.wallpaper_server_url));
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main thread's due work and a second of frames. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The wallpapers tab, once its config and list have arrived. */
    public static WallpapersFragment loaded(MainActivity activity) throws InterruptedException {
        WallpapersFragment fragment = fragment(activity, WallpapersFragment.class);
        for (int i = 0; i < 500 && fragment.getWallpapersViewModel().loading.getValue().getValue(); i++) {
            Thread.sleep(10);
            idle();
        }
        return fragment;
    }

    /** Taps the bottom navigation's tab. */
    public static void tab(MainActivity activity, int index) {
        FluidBottomNavigation navigation = activity.findViewById(R.id.fluidBottomNavigation);
        ((ViewGroup) navigation).getChildAt(index).performClick();
        idle();
    }

    public static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
