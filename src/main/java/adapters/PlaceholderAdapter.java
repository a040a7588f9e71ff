/*
 * Supplies a fixed number of identical shimmer cells to a RecyclerView. The cells carry no data,
 * so they can stand in the grid until a real adapter replaces this one.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltavio.demonslayer.kimetsunoyaibawallpapers.R;

import binding.ListItemShimmerBinding;

/**
 * Shimmer cells shown while the wallpapers load.
 */
public final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The cell count a caller can pass when it has no count of its own.
     */
    public static final int DEFAULT_COUNT = 18;

    private final int count;

    /**
     * count shimmer cells.
     */
    public PlaceholderAdapter(int count) {
        this.count = count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemShimmerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_shimmer, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to wrap
        // the inflated root.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    /**
     * Shimmer cells show no data, so there is nothing to bind and every position looks the same.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
