/*
 * Starts the whole app through AppRun and checks the first screen. The nav controller sits on the
 * home destination, and the bottom navigation has four titled tabs. The pager takes no swipes and
 * moves only when a tab is tapped. The second test checks that consent is requested at start and
 * that its status ends up stored in preferences.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.ConsentManager;
import app.wallpaper2.WallpapersFragment;
import settings.SettingsFragment;
import sync.ConsentInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsHomeWithFourTabsThePagerFollows() throws Exception {
        MainActivity activity = AppRun.start();
        assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.fragmentContainerView)
                .getCurrentDestination().getId());
        ViewGroup tabs = activity.findViewById(R.id.fluidBottomNavigation);
        String[] titles = {"Home", "Favorites", "Downloaded", "Settings"};
        // Four tabs, whose titles are checked in order against the array above.
        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((Button) tabs.getChildAt(i)).getText().toString());
        }
        ViewPager2 pager = activity.findViewById(R.id.pager);
        // Swiping is off, so the page changes only through the tabs.
        assertFalse(pager.isUserInputEnabled());
        // The first page's view exists at start; the Settings page's view exists only after its
        // tab, index 3, is tapped.
        assertNotNull(AppRun.fragment(activity, WallpapersFragment.class).getView());
        AppRun.tab(activity, 3);
        assertEquals(3, pager.getCurrentItem());
        assertNotNull(AppRun.fragment(activity, SettingsFragment.class).getView());
    }

    @Test
    public void consentIsRequestedAtStart() throws Exception {
        AppRun.start();
        ConsentInfo info = (ConsentInfo) ConsentManager.consentInformation;
        // Waits for an empty task on the consent worker's executor, then idles the main thread so
        // that results posted back are applied before the stored status is read.
        info.worker.executor.submit(() -> { }).get();
        AppRun.idle();
        // Reads with a default of 0, so an absent key fails the check against the expected 2.
        assertEquals(2, info.store.preferences.getInt("consent_status", 0));
    }
}
