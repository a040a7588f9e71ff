/*
 * Resolves a data-binding object for an inflated view from its layout resource id. The static
 * table turns each known layout id into an index from 1 to 11. getDataBinder then checks that the
 * view's tag names the same layout and builds the matching binding class, throwing when the tag is
 * missing or differs. Layout ids outside the table yield null, and collectDependencies names the
 * library's base adapters mapper as a further mapper.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import binding.GridWithRatingBindingImpl;
import binding.ListItemNativeAdBinding;
import binding.ListItemShimmerBinding;
import binding.ListItemWallpaperBinding;
import binding.PagerNavBindingImpl;
import binding.RecyclerGridBindingImpl;
import binding.RecyclerGridLayoutBindingImpl;
import binding.ScreenButtonsBindingImpl;
import binding.SettingsBindingImpl;
import binding.ViewRatingAppBinding;
import binding.WallpaperItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local indices used by the switch below
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder treats any value of 0 or below as an unknown layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_wallpaper_for, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpapers, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_native_ad, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shimmer, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wallpaper, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_app, 11);
    }

    /**
     * Builds a new one-element list on every call, holding the data-binding library's base
     * adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_home yields 3, which selects the case that expects the
        // tag layout/fragment_home_0 and returns a PagerNavBindingImpl; an unlisted id yields 0
        // and skips to the final return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be matched against a variant,
            // so this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Several layouts map to binding classes whose names differ from the layout name, such
            // as fragment_wallpapers to GridWithRatingBindingImpl, so each case names its class
            // directly.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/fragment_downloaded_0".equals(tag)) {
                        return new RecyclerGridBindingImpl(component, view);
                    }
                    // The tag is compared with equals, so a non-string tag or one naming another
                    // layout variant ends here, with the received value in the message.
                    throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_favorites_0".equals(tag)) {
                        return new RecyclerGridLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new PagerNavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_set_wallpaper_for_0".equals(tag)) {
                        return new ScreenButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_wallpaper_for is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_wallpaper_0".equals(tag)) {
                        return new WallpaperItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_wallpapers_0".equals(tag)) {
                        return new GridWithRatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpapers is invalid. Received: " + tag);
                case 8:
                    if ("layout/list_item_native_ad_0".equals(tag)) {
                        return new ListItemNativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_native_ad is invalid. Received: " + tag);
                case 9:
                    if ("layout/list_item_shimmer_0".equals(tag)) {
                        return new ListItemShimmerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_shimmer is invalid. Received: " + tag);
                case 10:
                    if ("layout/list_item_wallpaper_0".equals(tag)) {
                        return new ListItemWallpaperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_wallpaper is invalid. Received: " + tag);
                case 11:
                    if ("layout/view_rating_app_0".equals(tag)) {
                        return new ViewRatingAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_rating_app is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id is not in the table, since every index the table stores
        // has a case that either returns or throws.
        return null;
    }

    /**
     * This overload never builds a binding: it returns null for a null or empty array, an unknown
     * layout or a tagged first view, and throws only when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is inspected; any further views in the array are ignored.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
