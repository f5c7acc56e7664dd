/*
 * Supplies ViewPager2 pages for several tabbed screens, with the mode given at construction
 * choosing the page set. Mode 1 returns fragments straight from the supplied list. Every other
 * mode builds a new fragment by position and uses the list only for its size. The list length
 * therefore sets how many pages exist, and positions past the named cases fall through to the last
 * fragment of that set.
 */
package com.solrenix.film.callback;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.c.ui.arch.XuArchActivity;
import com.page.CacheFragment;
import com.shelf.ShelfListFragment;
import com.page.CategoryFragment;
import com.page.DownloadFragment;
import com.page.FavoriteFragment;
import com.page.HistoryFragment;
import com.page.RankFragment;
import com.page.SearchFragment;
import com.prinolix.detail.VodDetailFragment;
import com.prinolix.VodIntroFragment;

import java.util.List;

/**
 * ViewPager2 adapter for tab pages; mode selects the set of pages
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int mode;

    public final List fragments;

    /**
     * p2 is stored as given, and its size sets the page count in every mode.
     */
    public TabPagerAdapter(XuArchActivity p1, List p2, int mode) {
        super(p1);
        this.mode = mode;
        this.fragments = p2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Only the first one or two positions are tested by value; any later position gets the
        // last page of the set, so in mode 0 position 5 yields LoginFragment.
        switch (mode) {
            case 0:
                // Login tabs
                switch (position) {
                    case 0: return new PasswordLoginFragment();
                    case 1: return new QuickLoginFragment();
                    default: return new LoginFragment();
                }

            // Mode 1 hands back the stored fragment at that position instead of creating one.
            case 1:
                // Fragments from the list
                return (Fragment) fragments.get(position);

            case 2:
                // Video detail tabs
                return position == 0 ? new VodDetailFragment() : new VodIntroFragment();

            case 3:
                // Category/rank tabs
                return position == 0 ? new CategoryFragment() : new RankFragment();

            case 4:
                // Favorite/history/search tabs
                switch (position) {
                    case 0: return new FavoriteFragment();
                    case 1: return new HistoryFragment();
                    default: return new SearchFragment();
                }

            // Position 0 asks for the "subscribe" list, and any other position asks for the
            // "trailer" list.
            case 5:
                // Subscription tabs: released, upcoming
                return ShelfListFragment.of(position == 0 ? "subscribe" : "trailer");

            default:
                // Download/cache tabs
                return position == 0 ? new DownloadFragment() : new CacheFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Every branch returns the same size, so mode has no effect on the count.
        switch (mode) {
            case 0:
                return fragments.size();
            case 1:
                return fragments.size();
            case 2:
                return fragments.size();
            case 3:
                return fragments.size();
            case 4:
                return fragments.size();
            default:
                return fragments.size();
        }
    }
}
