/*
 * Adapts a fixed list of fragments to ViewPager2: the page count is the list's size and each
 * position gets the fragment at that index.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages over the given fragments, in their order.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public HomePagerAdapter(List<? extends Fragment> fragments, FragmentActivity activity) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's own instance; positions must stay below getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
