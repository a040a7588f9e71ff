/*
 * Hosts the four main sections in a ViewPager2 that is driven by a fluid bottom navigation bar.
 * onViewCreated disables swiping and builds one tab per section from a string and a drawable. It
 * routes each selected tab index to the pager and installs an adapter holding the four section
 * fragments. The tab array and the fragment list share one order, so index i on the bar opens page
 * i.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers.screens.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;
import com.tenclouds.fluidbottomnavigation.FluidBottomNavigation;

import java.util.Arrays;

import binding.PagerNavBinding;

import common.Checks;

import downloaded.DownloadedFragment;

import favorites.FavoritesFragment;

import ui.fragment.BindingFragment;

import pager.HomePagerAdapter;

import settings.SettingsFragment;

import tablisteners.TabSelectedListener;

import tabs.NavigationTab;

import app.wallpaper2.WallpapersFragment;

public final class HomeFragment extends BindingFragment<PagerNavBinding> {
    public static final int defaultTab = 0;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Checks.paramNotNull(v, "v");
        // Pages are switched only through the bottom navigation
        requireBinding().pager.setUserInputEnabled(false);
        FluidBottomNavigation fluidBottomNavigation = requireBinding().bottomNavigation;
        // This order must match the fragment list handed to the adapter below: home, favorites,
        // downloaded and settings at indices 0 to 3.
        NavigationTab[] items = new NavigationTab[4];
        String homeTitle = getString(R.string.home);
        Checks.valueNotNull(homeTitle, "getString(R.string.home)");
        items[0] = new NavigationTab(homeTitle, ContextCompat.getDrawable(requireContext(), R.drawable.ic_home));
        String favoritesTitle = getString(R.string.favorites);
        Checks.valueNotNull(favoritesTitle, "getString(R.string.favorites)");
        items[1] = new NavigationTab(favoritesTitle, ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite));
        String downloadedTitle = getString(R.string.downloaded);
        Checks.valueNotNull(downloadedTitle, "getString(R.string.downloaded)");
        items[2] = new NavigationTab(downloadedTitle, ContextCompat.getDrawable(requireContext(), R.drawable.ic_download));
        String settingsTitle = getString(R.string.settings);
        Checks.valueNotNull(settingsTitle, "getString(R.string.settings)");
        items[3] = new NavigationTab(settingsTitle, ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings));
        fluidBottomNavigation.setItems(Arrays.asList(items));
        // Selecting tab 2, for example, moves the pager to page 2, which is the
        // DownloadedFragment.
        requireBinding().bottomNavigation.setOnTabSelectedListener(new TabSelectedListener() {
            @Override
            public void onTabSelected(int i) {
                HomeFragment.this.requireBinding().pager.setCurrentItem(i);
            }
        });
        ViewPager2 viewPager2 = requireBinding().pager;
        // The adapter is given the hosting activity rather than this fragment, and four new
        // section fragments are created each time this view is created.
        viewPager2.setAdapter(new HomePagerAdapter(Arrays.asList(new BindingFragment[]{new WallpapersFragment(), new FavoritesFragment(), new DownloadedFragment(), new SettingsFragment()}), requireActivity()));
    }

    /**
     * Passes the fragment_home layout to the base class.
     */
    public HomeFragment() {
        super(R.layout.fragment_home);
    }
}
