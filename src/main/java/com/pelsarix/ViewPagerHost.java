package com.pelsarix;

import androidx.fragment.app.Fragment;

import com.fragmenthost.HostFragmentManager;
import com.runtime.Intrinsics;
import com.solrenix.film.main.ui.MainActivity;

import java.util.LinkedHashMap;

/**
 * Holds the fragment manager of the activity it was built from and a fixed page position; the
 * fragment field starts null until set elsewhere.
 */
public final class ViewPagerHost {
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final int position;
    public Fragment fragment;
    public final HostFragmentManager fragmentManager;

    public ViewPagerHost(MainActivity activity, int position) {
        HostFragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Fails fast when the activity returns no fragment manager.
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
        this.fragmentManager = fragmentManager;
        this.position = position;
    }
}
