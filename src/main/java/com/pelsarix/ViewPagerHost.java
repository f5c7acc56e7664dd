package com.pelsarix;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.MainActivity;

import java.util.LinkedHashMap;

/**
 * Holds the fragment manager of the activity it was built from and the id of the container view
 * the pages go in; the fragment field starts null until setCurrentTag shows a page.
 */
public final class ViewPagerHost {
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final int containerId;
    public Fragment fragment;
    public final FragmentManager fragmentManager;

    public ViewPagerHost(MainActivity activity, int containerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Fails fast when the activity returns no fragment manager.
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Shows the page registered under tag (a FragmentFactory in registry, filled by the start-up
     * "base" task), building it on first use, and hides the page shown before.
     */
    public final void setCurrentTag(String tag) {
        Fragment target = this.fragmentManager.findFragmentByTag(tag);
        if (target != null && target == this.fragment) {
            return;
        }
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        if (target == null) {
            FragmentFactory factory = (FragmentFactory) registry.get(tag);
            if (factory == null) {
                throw new IllegalArgumentException("no page registered for tab " + tag);
            }
            target = factory.invoke();
            transaction.add(this.containerId, target, tag);
        } else {
            transaction.show(target);
        }
        if (this.fragment != null) {
            transaction.hide(this.fragment);
        }
        this.fragment = target;
        transaction.commitNowAllowingStateLoss();
    }
}
