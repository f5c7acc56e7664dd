/*
 * Feeds a ViewPager2 with one page per array element, building each page by passing the element
 * and its position to a two-argument function whose result must be a Fragment.
 */
package com.pelsarix;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPagerAdapter extends FragmentStateAdapter {
    public final Object[] items;
    public final Function2 fragmentFactory;

    public ItemPagerAdapter(Fragment host, Object[] items, Function2 fragmentFactory) {
        // Binds the adapter to the host's child fragment manager and lifecycle, so pages live
        // and die with that host.
        super(host.getChildFragmentManager(), host.getLifecycle());
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.fragmentFactory = fragmentFactory;
    }

    @Override
    public final int getItemCount() {
        // The page count is the array length, so an empty array gives no pages.
        return this.items.length;
    }

    @Override
    public final Fragment createFragment(int position) {
        Object item = this.items[position];
        // The position is boxed as an Integer, and a factory result that is not a Fragment fails
        // here with ClassCastException.
        return (Fragment) this.fragmentFactory.invoke(item, Integer.valueOf(position));
    }
}
