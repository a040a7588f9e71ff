/*
 * Builds the wallpaper grid from one flat list that mixes wallpapers with a shared sentinel object
 * marking native-ad slots. setItems rebuilds that list. The span lookup set in the constructor,
 * getItemViewType and onBindViewHolder all test positions against the sentinel by identity. As a
 * result, ad cells fill a whole row and inflate the ad layout, while wallpaper cells take one span
 * each. A native ad is requested each time an ad cell is bound, and a tap on a wallpaper cell goes
 * back through OnClick.
 */
package adapters;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import java.util.ArrayList;
import java.util.List;

import ads.AdsConfig;
import ads.NativeAdEventListener;
import ads.NativeAdLoadHandler;
import app.model.Wallpaper;
import binding.ListItemNativeAdBinding;
import binding.ListItemWallpaperBinding;

/**
 * The wallpaper grid: a cell with its thumbnail per wallpaper and, with Admob as the ad network, a
 * native-ad cell spanning the row after every adEvery wallpapers.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    /**
     * Marks an ad slot in items; it is compared with ==, so it must be this very instance.
     */
    private static final Object NATIVE_AD = new Object();
    private static final int TYPE_WALLPAPER = 0;
    private static final int TYPE_NATIVE_AD = 1;

    private final Activity activity;
    private final OnClick onClick;
    /**
     * Holds wallpapers and NATIVE_AD markers in display order; positions given to the grid and to
     * OnClick index this list.
     */
    private final List<Object> items = new ArrayList<>();

    public WallpaperAdapter(Activity activity, GridLayoutManager gridLayoutManager, OnClick onClick) {
        this.activity = activity;
        this.onClick = onClick;
        // The lookup reads items live, so it follows whatever setItems last built, without being
        // installed again.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The grid may still show the placeholders, whose cells are all single.
                return position < items.size() && items.get(position) == NATIVE_AD ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    public final void setItems(List<Wallpaper> wallpapers, int adEvery) {
        items.clear();
        for (int i = 0; i < wallpapers.size(); i++) {
            items.add(wallpapers.get(i));
            // adEvery must be positive, because zero makes the modulo throw. Example: 7 wallpapers
            // with adEvery 3 on Admob give W0 W1 W2 AD W3 W4 W5 AD W6, nine items. No ad follows
            // W6 because 7 is not a multiple of 3.
            if ((i + 1) % adEvery == 0 && "Admob".equals(AdsConfig.network)) {
                items.add(NATIVE_AD);
            }
        }
        // The whole list is replaced, so all rows are redrawn rather than animated.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == NATIVE_AD ? TYPE_NATIVE_AD : TYPE_WALLPAPER;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_NATIVE_AD ? R.layout.list_item_native_ad : R.layout.list_item_wallpaper;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        // The branch is chosen by the holder's binding class, which onCreateViewHolder picked from
        // the view type. For ad positions, item is the sentinel and is never cast.
        if (holder.binding instanceof ListItemNativeAdBinding) {
            ListItemNativeAdBinding binding = (ListItemNativeAdBinding) holder.binding;
            String adUnitId = PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("AdmobManager.Keys.NATIVE_ADVANCED", null);
            // Without a stored native unit the ad cell stays as inflated and no request is made.
            if (adUnitId != null) {
                // A new load is started on every bind, so a recycled or rebound ad cell fetches
                // another ad into the same view.
                new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAdLoadHandler(binding.nativeAdvancedView))
                        .withAdListener(new NativeAdEventListener(binding.nativeAdvancedView))
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build().loadAd(new AdRequest.Builder().build());
            }
            return;
        }
        Wallpaper wallpaper = (Wallpaper) item;
        ListItemWallpaperBinding binding = (ListItemWallpaperBinding) holder.binding;
        // The image URL is the host and thumbnail strings joined as they are, with no separator
        // added.
        Glide.with(activity).load(wallpaper.getHost() + wallpaper.getThumbnail()).into(binding.imageView);
        // The position is read when the cell is tapped and counts ad cells, so with ads present it
        // is not an index into the wallpaper list given to setItems.
        binding.getRoot().setOnClickListener(v -> onClick.onClick(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Called with the tapped wallpaper and its position in the grid. */
    public interface OnClick {
        void onClick(Object item, int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as the base type so one holder class serves both layouts.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
